/*
 * Inserts the category through the repository, on the caller's coroutine context.
 */
package app.sharedviewmodel

import app.model.Category

suspend fun MainSharedViewModel.updateOrInsertCategoryIntoDB(category: Category) {
    repository.insertCategory(category)
}
