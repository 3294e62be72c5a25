package app.ui.music

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.data.dao.FavoritesDao
import app.model.Frequency
import app.model.PlaylistSong
import frequency.repository.FrequencyRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MusicScreenViewModel(private val dao: FavoritesDao, private val repository: FrequencyRepository) : ViewModel() {

    /**
     * The frequencies stored from the backend, as they are now. Runs on the main thread, since it
     * waits for the first value of the stored list.
     */
    suspend fun getFrequencies(): List<Frequency> {
        val frequencies = repository.getAppDetailsLiveData()
        return suspendCancellableCoroutine { continuation ->
            frequencies.observeForever(object : Observer<List<Frequency>> {
                override fun onChanged(list: List<Frequency>?) {
                    frequencies.removeObserver(this)
                    continuation.resume(list ?: emptyList())
                }
            })
        }
    }

    fun addSongToPlaylist(song: PlaylistSong) {
        dao.insertSongItem(song)
    }
}
