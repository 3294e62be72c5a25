/*
 * Inserts one playlist through the view model's DAO when its suspend method is called.
 */
package app.ui.home.playlist

import app.model.Playlist

class AddPlaylistContinuation(private val viewModel: PlaylistViewModel, private val p: Playlist) {
    suspend fun invokeSuspend() {
        viewModel.dbDao.insertFavorite(p)
    }
}
