/*
 * Runs after the user confirms deleting a playlist. It fetches the fragment's view model and
 * removes the held playlist through RemovePlaylistContinuation on an IO coroutine.
 */
package app.ui.home.playlist

import android.content.Context
import app.model.Playlist
import app.ui.dialog.ResultCallback
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeletePlaylistConfirmListener(context: Context, private val fragment: PlaylistsFragment,
                                    private val playlist: Playlist): ResultCallback {
    override fun onConfirmed() {
        val playlistViewModel = PlaylistsFragment.getViewModel(fragment)
        // A new scope is made for each confirmation, so nothing cancels the delete once it has
        // started.
        CoroutineScope(Dispatchers.IO).launch {
            val dbContinuation = RemovePlaylistContinuation(playlistViewModel, playlist)
            dbContinuation.invokeSuspend()
        }
    }
}
