/*
 * Type key for FrequencyRepository; LocalCacheFactory resolves its repository through this token.
 */
package app.database.provider

import frequency.repository.FrequencyRepository
import org.kodein.di.TypeReference

class RemoteDataSourceKey : TypeReference<FrequencyRepository>()
