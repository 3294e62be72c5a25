/*
 * Kodein binding body that assembles a HealingFrequencyRepository from two dependencies resolved
 * in the container: a LocalDataSource and a NetworkDataSourceImpl.
 */
package app.database.provider

import app.data.dao.LocalDataSource
import app.data.network.NetworkDataSourceImpl
import frequency.repository.HealingFrequencyRepository
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object FrequenciesRepositoryFactory : Lambda<HealingFrequencyRepository>(1),
    (NoArgBindingKodein<*>) -> HealingFrequencyRepository {
    override fun invoke(receiver: NoArgBindingKodein<*>): HealingFrequencyRepository {
        // The LocalDataSource lookup runs first, then the NetworkDataSourceImpl lookup, both
        // untagged; if either lookup fails, the repository is never constructed.
        val dao: LocalDataSource = receiver.dkodein.Instance(TT(HealingFrequenciesDaoRef()), null)
        val store: NetworkDataSourceImpl = receiver.dkodein.Instance(TT(SettingsStoreKey()), null)
        return HealingFrequencyRepository(dao, store)
    }
}
