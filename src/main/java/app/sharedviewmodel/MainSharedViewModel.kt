/*
 * Exposes category, frequency and playlist loads as LiveData by wrapping flows whose bodies pass
 * this view model and the flow collector to loader objects. asLiveData collects a flow only while
 * its LiveData has active observers. The two getters build a new flow and LiveData on every read,
 * so each read starts its own load.
 */
package app.sharedviewmodel

import app.data.dao.FavoritesDao
import frequency.repository.FrequencyRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.model.Categories
import app.model.Frequencies
import app.model.Frequency
import app.model.Playlist
import app.util.Response
import kotlinx.coroutines.flow.flow

class MainSharedViewModel(
    val repository: FrequencyRepository,
    val dbDAO: FavoritesDao
) : ViewModel() {
    var fetchStatus = MutableLiveData<Boolean>()

    /**
     * Each read starts a new load of the categories from the backend.
     */
    val categories: LiveData<Response<Categories>>
        get() = flow<Response<Categories>> { CategoriesLoader(this@MainSharedViewModel)(this) }.asLiveData()

    /**
     * Each read starts a new load of the frequencies from the backend.
     */
    val freqSongsOnline: LiveData<Response<Frequencies>>
        get() = flow<Response<Frequencies>> { FrequenciesApiLoader(this@MainSharedViewModel)(this) }.asLiveData()

    /**
     * Built once at construction, unlike the getters above, so every observer of this property
     * shares one collection.
     */
    val allPlaylists = flow<Response<LiveData<List<Playlist>>>> { AllPlaylistsCollector(this@MainSharedViewModel)(this) }.asLiveData()

    /**
     * Each call builds a fresh flow and LiveData, so two calls start two separate database loads.
     */
    fun loadFrequenciesFromDb() =
        flow<Response<LiveData<List<Frequency>>>> { FrequenciesDbLoader(this@MainSharedViewModel)(this) }.asLiveData()
}
