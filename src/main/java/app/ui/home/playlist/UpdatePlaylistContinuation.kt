/*
 * Passes the edited playlist to the view model's FavoritesDao update call inside a suspend method.
 */
package app.ui.home.playlist

import app.model.Playlist

class UpdatePlaylistContinuation(private val viewModel: PlaylistViewModel, private val p: Playlist) {
    suspend fun invokeSuspend(){
        viewModel.dbDao.updateFavorite(p)
    }
}
