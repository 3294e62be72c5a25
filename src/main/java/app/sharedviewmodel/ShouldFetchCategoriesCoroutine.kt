package app.sharedviewmodel

import app.util.Prefs

suspend fun MainSharedViewModel.shouldFetchCategoriesFromApi(): Boolean {
    // Missing preferences or no earlier fetch: always fetch.
    if (Prefs.preferences?.getBoolean("CATEGORIES_FETCHED", false) != true) return true

    val fetchTime = repository.getLastFetchTime("CATEGORIES_TIME")
    // A null result from isOlderThan counts as stale, so categories get fetched.
    return repository.isOlderThan(fetchTime, 8) ?: true
}
