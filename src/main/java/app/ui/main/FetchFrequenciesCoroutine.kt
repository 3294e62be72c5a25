package app.ui.main

import app.sharedviewmodel.shouldFetchFrequenciesFromAPI
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Loads the frequencies from the backend when the stored ones are missing or old.
 */
class FetchFrequenciesCoroutine(private val activity: MainActivity) {
    suspend fun invoke() {
        if (activity.mainSharedViewModel.shouldFetchFrequenciesFromAPI()) {
            activity.observeSongsState()
        }
    }
}
