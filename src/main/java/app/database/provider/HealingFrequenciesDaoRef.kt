/*
 * Type key for LocalDataSource; FrequenciesRepositoryFactory resolves its DAO through this token.
 */
package app.database.provider

import app.data.dao.LocalDataSource
import org.kodein.di.TypeReference

class HealingFrequenciesDaoRef : TypeReference<LocalDataSource>()
