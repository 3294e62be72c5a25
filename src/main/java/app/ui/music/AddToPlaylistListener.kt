/*
 * Adds the fragment's current song to the playlist picked from a list, then shows a confirmation
 * and hides the playlist sheet. The clicked position is used directly as the playlist id, so a tap
 * on position 2 stores the song under playlistId 2.
 */
package app.ui.music

import android.view.View
import app.adapters.PositionClickListener
import app.model.PlaylistSong
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToPlaylistListener(private val fragment: MusicScreenFragment): PositionClickListener {
    override fun onPositionSelected(position: Int) {
        // When no song is current, the click does nothing.
        fragment.currentSong?.let { song ->
            val viewModel = fragment.viewModel
            // The new row is given id 0, and its song fields are copied from the current song.
            val playlistSong = PlaylistSong(
                id = 0,
                playlistId = position,
                songId = song.songId,
                songTitle = song.title,
                songUrl = song.url,
                songThumbnail = song.thumbnailUrl,
                songDuration = song.duration
            )

            // The insert runs on the IO dispatcher in a new scope that is not tied to the
            // fragment. So the message below shows before the insert finishes, and it shows
            // whatever the result.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.addSongToPlaylist(playlistSong)
            }

            val mainActivity = fragment.context as? MainActivity
            mainActivity?.showInfoMessage(
                fragment.getString(R.string.added_to_playlist, song.title),
                R.drawable.ic_accept
            )
            fragment.setPlaylistsVisibility(View.GONE)
        }
    }
}
