/*
 * Subclassing TypeReference captures the FrequencyRepository type as a Kodein lookup key.
 */
package app.database.provider

import frequency.repository.FrequencyRepository
import org.kodein.di.TypeReference

class LocalDataSourceKey : TypeReference<FrequencyRepository>()
