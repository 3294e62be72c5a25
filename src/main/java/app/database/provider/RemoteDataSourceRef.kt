/*
 * Type key for FrequencyRepository; PlaylistRepositoryFactory resolves its repository through this
 * token.
 */
package app.database.provider

import frequency.repository.FrequencyRepository
import org.kodein.di.TypeReference

class RemoteDataSourceRef : TypeReference<FrequencyRepository>()
