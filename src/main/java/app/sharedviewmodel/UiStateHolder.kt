package app.sharedviewmodel

import app.model.Song
import o.p.z

class UiStateHolder {

    val loading = z<Boolean>()
    val error = z<Boolean>()
    val refreshNeeded = z<Boolean>()
    val message = z<String>()
    val selectedItem = z<Song>()

    fun triggerRefresh() {
        // This only ever posts true; nothing in this class resets refreshNeeded.
        refreshNeeded.i(true)
    }
}
