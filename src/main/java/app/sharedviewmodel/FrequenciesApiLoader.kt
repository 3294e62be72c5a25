/*
 * Emits LOADING, then wraps the fetchAdInfo result with Response.create, or emits ERROR with the
 * exception message when the fetch throws.
 */
package app.sharedviewmodel

import app.model.Frequencies
import app.util.Response
import app.util.Status
import kotlinx.coroutines.flow.FlowCollector

class FrequenciesApiLoader(private val repository: MainSharedViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Response<Frequencies>>) {
        collector.emit(Response(Status.LOADING, null, null))
        try {
            // The let only scopes the result for a single emit.
            repository.repository.fetchAdInfo().let { frequencies ->
                collector.emit(Response.create(frequencies))
            }
        } catch (e: Exception) {
            collector.emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }
    }
}
