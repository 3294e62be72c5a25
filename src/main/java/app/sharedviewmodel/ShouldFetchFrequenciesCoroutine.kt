package app.sharedviewmodel

import app.util.Prefs

suspend fun MainSharedViewModel.shouldFetchFrequenciesFromAPI(): Boolean {
    // Missing preferences or no earlier fetch: always fetch.
    if (Prefs.preferences?.getBoolean("FREQUENCIES_FETCHED", false) != true)
        return true
    val lastFetch = repository.getLastFetchTime("FREQUENCIES_TIME")
    // Null from isOlderThan also means fetch; the limit is 20 here, against 8 for categories.
    return repository.isOlderThan(lastFetch,20) ?: true

}
