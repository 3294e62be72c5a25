/*
 * Type key for HealingFrequenciesDB; HealingFrequenciesDaoProvider resolves the database through
 * it.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import org.kodein.di.TypeReference

class HealingFrequenciesDbKey : TypeReference<HealingFrequenciesDB>()
