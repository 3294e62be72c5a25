package app.sharedviewmodel

import app.model.Playlist
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ProgressViewModel : ViewModel() {
    val playlists = MutableLiveData<List<Playlist>>()
    val title = MutableLiveData<String>()
    /**
     * These are var, unlike playlists and title, so reassigning strands current observers.
     */
    var isRefreshing = MutableLiveData<Boolean>()
    var isEmpty = MutableLiveData<Boolean>()


    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.postValue(refreshing)
    }

}
