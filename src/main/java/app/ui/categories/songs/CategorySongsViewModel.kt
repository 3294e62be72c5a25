/*
 * Wraps the repository's song LiveData in a Response inside a coroutine LiveData on the IO
 * dispatcher, emitting LOADING first and then either Response.create's result or an ERROR carrying
 * the exception message.
 */
package app.ui.categories.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.model.CategorySongs
import app.util.Response
import app.util.Status
import frequency.repository.FrequencyRepository
import kotlinx.coroutines.Dispatchers

class CategorySongsViewModel(val repository: FrequencyRepository) : ViewModel() {

    private val categoriesSongsFromDB = liveData<Response<LiveData<List<CategorySongs>>>>(Dispatchers.IO) {
        emit(Response(Status.LOADING, null, null))
        try {
            emit(Response.create(repository.getFrequenciesLiveData()))
        } catch (e: Exception) {
            emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }
    }

    /**
     * Returns the same instance on every call, so the fragment can remove its old observers from
     * it before observing again.
     */
    fun getCategoriesSongsFromDB() = categoriesSongsFromDB
}
