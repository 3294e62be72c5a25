package app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.model.Playlist
import app.util.Response
import app.util.Status
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Passes the saved playlists on to the shared list the playlist screens read.
 */
class ResourceObserver(private val activity: MainActivity) : Observer<Response<LiveData<List<Playlist>>>> {
    override fun onChanged(response: Response<LiveData<List<Playlist>>>?) {
        if (response?.status == Status.SUCCESS) {
            response.data?.observe(activity, Observer { playlists -> activity.songsSharedViewModel.playlists.value = playlists })
        }
    }
}
