/*
 * Emits LOADING, then wraps the LiveData from getAppDetailsLiveData with Response.create, or emits
 * ERROR if obtaining it throws.
 */
package app.sharedviewmodel

import androidx.lifecycle.LiveData
import app.model.Frequency
import app.util.Response
import app.util.Status
import kotlinx.coroutines.flow.FlowCollector

class FrequenciesDbLoader(private val repository: MainSharedViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Response<LiveData<List<Frequency>>>>) {
        collector.emit(Response(Status.LOADING, null, null))
        try {
            // Only failures while obtaining the LiveData are caught here, and later values it
            // holds are not emitted again by this collector.
            collector.emit(Response.create(repository.repository.getAppDetailsLiveData()))
        } catch (e: Exception) {
            collector.emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }
    }
}
