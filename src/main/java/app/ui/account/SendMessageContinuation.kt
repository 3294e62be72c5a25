package app.ui.account

/**
 * Sends a feedback message from the Account screen.
 *
 * This coroutine extension function delegates to
 * [FrequencyRepository.sendFeedback].
 *
 * @param subject The message subject.
 * @param body The message body.
 * @param userEmail The sender’s email address.
 */
suspend fun AccountViewModel.sendMessage(subject: String, body: String, userEmail: String) {
    // This suspends until the repository call finishes, and any exception it throws propagates to
    // the caller.
    repository.sendFeedback(subject, body, userEmail)
}
