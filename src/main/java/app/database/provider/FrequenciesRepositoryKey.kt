/*
 * Subclassing TypeReference captures the HealingFrequencyRepository type as a Kodein lookup key.
 */
package app.database.provider

import frequency.repository.HealingFrequencyRepository
import org.kodein.di.TypeReference

class FrequenciesRepositoryKey : TypeReference<HealingFrequencyRepository>()
