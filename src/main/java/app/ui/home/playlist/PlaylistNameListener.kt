/*
 * Creates a new playlist from a confirmed name. It builds a Playlist with id 0 and today's day,
 * month and year, then inserts it through AddPlaylistContinuation on an IO coroutine.
 */
package app.ui.home.playlist

import app.model.Playlist
import app.ui.dialog.PlaylistNameDialog.TextConfirmListener
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class PlaylistNameListener(private val fragment: PlaylistsFragment): TextConfirmListener {
    override fun onConfirm(playlistName: String) {
        val playlistViewModel = PlaylistsFragment.getViewModel(fragment)
        // Unlike CreatePlaylistListener, which keeps the existing id and updates, this passes id 0
        // and inserts.
        val playlist = Playlist(0,
            playlistName,
            ZonedDateTime.now().dayOfMonth,
            ZonedDateTime.now().monthValue,
            ZonedDateTime.now().year)
        CoroutineScope(Dispatchers.IO).launch {
            val dbContinuation = AddPlaylistContinuation(playlistViewModel, playlist)
            dbContinuation.invokeSuspend()
        }
    }
}
