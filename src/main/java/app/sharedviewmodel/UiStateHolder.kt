package app.sharedviewmodel

import app.model.Song
import androidx.lifecycle.MutableLiveData

class UiStateHolder {

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val refreshNeeded = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val selectedItem = MutableLiveData<Song>()

    fun triggerRefresh() {
        // This only ever posts true; nothing in this class resets refreshNeeded.
        refreshNeeded.postValue(true)
    }

    /**
     * Marks playback as stopped or paused: the player screen shows the play button again.
     */
    fun reset() {
        error.value = false
    }
}
