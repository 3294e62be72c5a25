/*
 * Pushes a loading state into the caller's flow collector, then the result of the DAO's
 * getAllFavorites as SUCCESS, or ERROR if that call throws.
 */
package app.sharedviewmodel

import androidx.lifecycle.LiveData
import app.model.Playlist
import app.util.Response
import app.util.Status
import kotlinx.coroutines.flow.FlowCollector

class AllPlaylistsCollector(private val repository: MainSharedViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Response<LiveData<List<Playlist>>>>) {
        collector.emit(Response(Status.LOADING, null, null))
        try {
            val data = repository.dbDAO.getAllFavorites()
            collector.emit(Response(Status.SUCCESS, data, null))
        } catch (e: Exception) {
            // An exception with a null message still reports "Error".
            collector.emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }
    }
}
