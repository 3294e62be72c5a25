/*
 * Applies each emitted song list to the fragment. It switches between the empty header and the
 * list, and hides progress and retry in both cases. It then hands the list to the adapter's differ
 * and keeps it on the fragment.
 */
package playlist.songs.ui

import android.view.View
import androidx.lifecycle.Observer
import app.model.PlaylistSong
import app.util.Response

class SongListObserver<T>(
    private val owner: ResourceStateObserver<T>,
    response: Response<T>
) : Observer<Any?> {
    override fun onChanged(o: kotlin.Any?) {
        val songList = o as List<PlaylistSong>?
        val binding = owner.fragment.binding

        // A null list counts as empty, so the header shows instead of the list.
        if (songList.isNullOrEmpty()) {
            binding?.headerSection?.contentLayout?.visibility = View.VISIBLE
            binding?.progressBar?.visibility = View.GONE
            binding?.retryState?.contentLayout?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.headerSection?.contentLayout?.visibility = View.GONE
            binding?.progressBar?.visibility = View.GONE
            binding?.retryState?.contentLayout?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }

        // This runs for empty and null lists as well.
        owner.fragment.adapter?.differ?.submitList(songList)
        owner.fragment.songs = songList
    }
}
