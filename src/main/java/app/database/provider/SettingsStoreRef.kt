package app.database.provider

import app.data.network.NetworkDataSourceImpl
import org.kodein.di.TypeReference

/**
 * Subclassing TypeReference captures the NetworkDataSourceImpl type as a Kodein lookup key.
 */
class SettingsStoreRef : TypeReference<NetworkDataSourceImpl>()
