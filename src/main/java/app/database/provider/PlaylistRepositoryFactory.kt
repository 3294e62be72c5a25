/*
 * Kodein binding body that builds a MainSharedViewModel from a FrequencyRepository and a
 * FavoritesDao, both resolved in the container.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import app.sharedviewmodel.MainSharedViewModel
import frequency.repository.FrequencyRepository
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object PlaylistRepositoryFactory : Lambda<MainSharedViewModel>(1), (NoArgBindingKodein<*>) -> MainSharedViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): MainSharedViewModel {
        // The repository is resolved first, through RemoteDataSourceRef, and the DAO second,
        // through PlaylistDaoHolder; the constructor takes them in that same order.
        val repository: FrequencyRepository = receiver.dkodein.Instance(TT(RemoteDataSourceRef()), null)
        val dao: FavoritesDao = receiver.dkodein.Instance(TT(PlaylistDaoHolder()), null)
        return MainSharedViewModel(repository, dao)
    }
}
