package app.ui.main

import app.sharedviewmodel.shouldFetchCategoriesFromApi
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Loads the categories from the backend when the stored ones are missing or old; otherwise the
 * categories screen reads the stored ones.
 */
class ShouldFetchCategoriesCoroutine(private val activity: MainActivity) {
    suspend fun invoke() {
        if (activity.mainSharedViewModel.shouldFetchCategoriesFromApi()) {
            activity.observeMainState()
        } else {
            activity.mainSharedViewModel.fetchStatus.value = true
        }
    }
}
