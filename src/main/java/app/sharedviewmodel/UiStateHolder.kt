package app.sharedviewmodel

import app.model.Song
import androidx.lifecycle.MutableLiveData

class UiStateHolder {

    val buffering = MutableLiveData<Boolean>()
    val stopped = MutableLiveData<Boolean>()
    val ready = MutableLiveData<Boolean>()
    val categoryName = MutableLiveData<String>()
    val currentSong = MutableLiveData<Song>()

    fun markReady() {
        // This only ever posts true; nothing in this class resets ready.
        ready.postValue(true)
    }

    /**
     * Marks playback as stopped or paused: the player screen shows the play button again.
     */
    fun reset() {
        stopped.value = true
    }
}
