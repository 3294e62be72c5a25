package app.sharedviewmodel

import app.model.Playlist
import o.p.g0
import o.p.z

class ProgressViewModel : g0() {
    val categories = z<List<Playlist>>()
    val title = z<String>()
    /**
     * These are var, unlike categories and title, so reassigning strands current observers.
     */
    var isRefreshing = z<Boolean>()
    var isEmpty = z<Boolean>()


    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.i(refreshing)
    }

}
