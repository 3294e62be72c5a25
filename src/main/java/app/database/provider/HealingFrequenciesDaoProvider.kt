/*
 * Kodein binding body that derives a LocalDataSource from the HealingFrequenciesDB resolved in the
 * container.
 */
package app.database.provider

import app.data.dao.LocalDataSource
import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object HealingFrequenciesDaoProvider : Lambda<LocalDataSource>(1), (NoArgBindingKodein<*>) -> LocalDataSource {
    override fun invoke(receiver: NoArgBindingKodein<*>): LocalDataSource {
        val instance: HealingFrequenciesDB = receiver.dkodein.Instance(TT(HealingFrequenciesDbKey()), null)
        // The DAO comes from the database's healingPlaylistDao accessor, so a HealingFrequenciesDB
        // binding must exist for this to resolve.
        return instance.healingPlaylistDao()
    }
}
