/*
 * Kodein binding body that wraps the FavoritesDao, found through the PlaylistDaoSlot token, in a
 * new PlaylistViewModel.
 */
package app.database.provider

import app.data.dao.FavoritesDao
import app.ui.home.playlist.PlaylistViewModel
import kotlin.jvm.internal.Lambda
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object LocalPlaylistSourceFactory : Lambda<PlaylistViewModel>(1), (NoArgBindingKodein<*>) -> PlaylistViewModel {
    override fun invoke(receiver: NoArgBindingKodein<*>): PlaylistViewModel {
        // Untagged lookup; if no FavoritesDao binding is found, no view model is built.
        val dao: FavoritesDao = receiver.dkodein.Instance(TT(PlaylistDaoSlot()), null)
        return (PlaylistViewModel(dao))
    }
}
