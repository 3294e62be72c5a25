/*
 * Emits LOADING, then hands the fetchFrequencies result to Response.create, which picks the final
 * response, or emits ERROR if the fetch throws.
 */
package app.sharedviewmodel

import app.model.Categories
import app.util.Response
import app.util.Status
import kotlinx.coroutines.flow.FlowCollector

class CategoriesLoader(private val repository: MainSharedViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Response<Categories>>) {
        collector.emit(Response(Status.LOADING, null, null))
        try {
            val categories = repository.repository.fetchFrequencies()
            collector.emit(Response.create(categories))
        } catch (e: Exception) {
            // Only exceptions reach here, and a null message becomes "Error".
            collector.emit(Response(Status.ERROR, null, e.message ?: "Error"))
        }
    }
}
