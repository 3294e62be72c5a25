/*
 * Kodein binding body that creates a NetworkDataSourceImpl without consulting the container.
 */
package app.database.provider

import app.data.network.NetworkDataSourceImpl
import kotlin.jvm.internal.Lambda
import org.kodein.di.bindings.NoArgBindingKodein

object SettingsStoreFactory : Lambda<NetworkDataSourceImpl>(1), (NoArgBindingKodein<*>) -> NetworkDataSourceImpl {
    /**
     * Each call constructs a new instance, and nothing is cached here.
     */
    override fun invoke(receiver: NoArgBindingKodein<*>): NetworkDataSourceImpl {
        return NetworkDataSourceImpl()
    }
}
