package app.sharedviewmodel

import androidx.lifecycle.LiveData
import app.model.AppDetails
import app.util.Prefs

class AppDetailsLoader(private val repository: MainSharedViewModel) {

    suspend operator fun invoke(): LiveData<AppDetails> {
        // Stays eligible when details were never fetched or the preferences object is null.
        var eligible = true
        // The last fetch time is only consulted once details have been fetched before.
        if (Prefs.preferences?.getBoolean("APP_DETAILS_FETCHED", false) == true) {
            val lastTimeEpoch = repository.repository.getLastFetchTime("AD_TIME")
            // A null result from isOlderThan counts as eligible, so an unknown age still allows a
            // fetch.
            eligible = repository.repository.isOlderThan(lastTimeEpoch, 20) ?: true
        }
        return repository.repository.getAppInfoLiveData(eligible)
    }
}
