/*
 * Runs the repository's insertFrequency on Dispatchers.Default, suspending the caller until the
 * insert returns.
 */
package app.sharedviewmodel

import app.model.CategorySongs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainSharedViewModel.updateOrInsertCategorySongsToDB(categorySongs: CategorySongs) {
    withContext(Dispatchers.Default) {
        repository.insertFrequency(categorySongs)
    }
}
