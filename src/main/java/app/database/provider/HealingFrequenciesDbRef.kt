/*
 * Subclassing TypeReference captures the HealingFrequenciesDB type as a Kodein lookup key.
 */
package app.database.provider

import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import org.kodein.di.TypeReference

class HealingFrequenciesDbRef : TypeReference<HealingFrequenciesDB>()
