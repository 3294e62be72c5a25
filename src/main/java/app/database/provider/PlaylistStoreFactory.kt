/*
 * Kodein binding body that builds a MusicScreenViewModel from a FavoritesDao and a
 * FrequencyRepository resolved in the container.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import app.ui.music.MusicScreenViewModel
import frequency.repository.FrequencyRepository
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object PlaylistStoreFactory : Lambda<MusicScreenViewModel>(1), (NoArgBindingKodein<*>) -> MusicScreenViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): MusicScreenViewModel {
        val dao: FavoritesDao = receiver.dkodein.Instance(TT(PlaylistDaoPointer()), null)
        val repository: FrequencyRepository = receiver.dkodein.Instance(
            TT(
                RemoteDataSourcePointer()
            ), null
        )
        // The arguments go DAO first and repository second, the opposite of the order
        // MainSharedViewModel takes them in PlaylistRepositoryFactory.
        return MusicScreenViewModel(dao, repository)
    }
}
