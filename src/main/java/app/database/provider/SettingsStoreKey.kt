/*
 * Type key for NetworkDataSourceImpl; FrequenciesRepositoryFactory resolves its store through this
 * token.
 */
package app.database.provider

import app.data.network.NetworkDataSourceImpl
import org.kodein.di.TypeReference

class SettingsStoreKey : TypeReference<NetworkDataSourceImpl>()
