/*
 * Deletes a playlist with two DAO calls, first passing the whole playlist and then its id alone.
 */
package app.ui.home.playlist

import app.model.Playlist

class RemovePlaylistContinuation(private val viewModel: PlaylistViewModel, private val p: Playlist) {
    suspend fun invokeSuspend() {
        viewModel.dbDao.removeFavorite(p)
        viewModel.dbDao.deleteFavorite(p.id)
    }
}
