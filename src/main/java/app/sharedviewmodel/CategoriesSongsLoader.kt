/*
 * Emits LOADING, then the getFrequencyDetail result for the categoryId fixed at construction,
 * passed through Response.create, or ERROR if the fetch throws.
 */
package app.sharedviewmodel

import app.model.Songs
import app.util.Response
import app.util.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance serves one categoryId, so another category needs a new instance.
 */
class CategoriesSongsLoader(private val repository: MainSharedViewModel, private val categoryId: Int) {

    suspend operator fun invoke(collector: FlowCollector<Response<Songs>>) {
        collector.emit(Response(Status.LOADING, null, null))
        try {
            val categories = repository.repository.getFrequencyDetail(categoryId)
            collector.emit(Response.create(categories))
        } catch (e: Exception) {
            collector.emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }

    }
}
