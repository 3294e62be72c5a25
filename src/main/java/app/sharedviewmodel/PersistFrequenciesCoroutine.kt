/*
 * Passes the list to the repository's replaceAppDetails, on the caller's context.
 */
package app.sharedviewmodel

import app.model.Frequency

suspend fun MainSharedViewModel.persistFrequencies(frequencies: List<Frequency>) {
    repository.replaceAppDetails(frequencies)
}
