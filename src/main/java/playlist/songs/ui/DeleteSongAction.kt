/*
 * Deletes one playlist song from the database once the user confirms, running the DAO call on the
 * IO dispatcher under a new job stored in the view model.
 */
package playlist.songs.ui

import android.content.Context
import app.model.PlaylistSong
import app.ui.dialog.ResultCallback
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteSongAction(context: Context, private val fragment: PlaylistSongsFragment, private val song: PlaylistSong) : ResultCallback{
    override fun onConfirmed() {
        fragment.viewModel.job = Job()
        // Cancelling viewModel.job stops this delete.
        CoroutineScope(Dispatchers.IO+fragment.viewModel.job!!).launch {
            fragment.viewModel.dbDao.deleteSongItem(song)
        }
    }
}
