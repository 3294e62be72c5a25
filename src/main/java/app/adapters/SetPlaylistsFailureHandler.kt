package app.adapters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetPlaylistsFailureHandler(
    private val adapter: PlaylistAdapter,
    private val playlists: List<Any>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // On completion, failed or not, the given list is submitted on the main thread, in a scope
        // tied to no lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            adapter.differ.submitList(
                playlists
            )
        }
    }
}
