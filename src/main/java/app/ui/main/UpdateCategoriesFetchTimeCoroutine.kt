package app.ui.main

import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Records when the categories were loaded, which starts their refresh window.
 */
class UpdateCategoriesFetchTimeCoroutine(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.mainSharedViewModel.repository.updateCategoriesFetchTime()
    }
}
