/*
 * Handles a confirmed new name for an existing playlist. It builds a replacement Playlist that
 * keeps the original id, stamps it with today's day, month and year, and hands it to
 * UpdatePlaylistContinuation on a background coroutine.
 */
package app.ui.home.playlist

import android.content.Context
import app.model.Playlist
import app.ui.dialog.PlaylistNameDialog.TextConfirmListener
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class CreatePlaylistListener(
    context: Context, private val fragment: PlaylistsFragment, private val playlist: Playlist
): TextConfirmListener {
    override fun onConfirm(playlistName: String) {
        val playlistViewModel = PlaylistsFragment.getViewModel(fragment)
        val updatedPlaylist = Playlist(playlist.id,
            playlistName,
            ZonedDateTime.now().dayOfMonth,
            ZonedDateTime.now().monthValue,
            ZonedDateTime.now().year)
        // The scope is created fresh here and is not tied to the fragment, so the update keeps
        // running even if the fragment goes away.
        CoroutineScope(Dispatchers.Default).launch {
            val dbContinuation = UpdatePlaylistContinuation(playlistViewModel, updatedPlaylist)
            dbContinuation.invokeSuspend()
        }
    }
}
