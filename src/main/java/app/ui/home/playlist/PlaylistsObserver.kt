/*
 * Reacts to each new playlist list from the shared view model. It switches between the empty-state
 * header and the recycler view, then builds adapter items on a Default-dispatcher coroutine.
 * SetPlaylistsCoroutine fills the shared items list, and SetPlaylistsFailureHandler receives the
 * adapter and that same list when the job completes.
 */
package app.ui.home.playlist

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.SetPlaylistsCoroutine
import app.adapters.SetPlaylistsFailureHandler
import app.model.Playlist
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaylistsObserver(private val fragment: PlaylistsFragment): Observer<List<Playlist>?> {
    override fun onChanged(playlists: List<Playlist>?) {
        fragment.binding?.progressBar?.visibility = View.VISIBLE
        fragment.binding?.progressBar?.visibility = View.GONE
        // A null list leaves the screen unchanged, while an empty list shows the header and hides
        // the recycler view.
        playlists?.let {pList ->
            if (pList.isEmpty()){
                fragment.binding?.headerSection?.contentLayout?.visibility = View.VISIBLE
                fragment.binding?.recyclerView?.visibility = View.GONE
            }else{
                fragment.binding?.headerSection?.contentLayout?.visibility = View.GONE
                fragment.binding?.recyclerView?.visibility = View.VISIBLE
            }
            // No items are built until PremiumObserver has assigned fragment.adapter.
            fragment.adapter?.let { adapter ->
                val items = mutableListOf<Any>()
                CoroutineScope(Dispatchers.Default)
                    .launch { SetPlaylistsCoroutine(pList.toMutableList(), items).run() }
                    .invokeOnCompletion(
                        SetPlaylistsFailureHandler(adapter, items)
                    )
            }
        }
    }
}
