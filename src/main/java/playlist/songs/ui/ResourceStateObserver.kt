/*
 * Reacts to load-state responses. LOADING shows the progress bar, and ERROR shows the retry layout
 * and hides progress. SUCCESS starts observing the nested song LiveData through a
 * SongListObserver, which finishes the view updates.
 */
package playlist.songs.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.model.PlaylistSong
import app.util.Response
import app.util.Status
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment

class ResourceStateObserver<T>(val fragment: PlaylistSongsFragment) : Observer<Any?> {
    override fun onChanged(o: kotlin.Any?) {
       val response = o as Response<T>?
        if (response != null) {
            when(response.status){
                Status.LOADING -> { fragment.binding?.progressBar?.visibility = View.VISIBLE }
                Status.ERROR -> {
                    fragment.binding?.retryState?.contentLayout?.visibility = View.VISIBLE
                    fragment.binding?.progressBar?.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    // Each SUCCESS emission attaches another observer to the nested LiveData. The
                    // observer is tied to the fragment's view lifecycle, so it stops when the view
                    // is destroyed.
                    val songsLiveData = response.data as LiveData<List<PlaylistSong>>?
                    songsLiveData?.observe(fragment.viewLifecycleOwner, SongListObserver(this, response))
                }
            }
        }
    }
}
