package app.ui.account

import androidx.activity.OnBackPressedCallback

/**
 * Callback invoked when the user presses the back button while on the Account screen.
 *
 * It intercepts the back press and triggers [AccountFragment.showContent]
 * to return to the main content.
 *
 * @constructor
 * @param fragment The [AccountFragment] that owns this callback.
 * @param enabled Whether the callback starts enabled.
 */
class AccountBackCallback(
    private val fragment: AccountFragment, enabled: Boolean
) : OnBackPressedCallback(enabled) {

    /**
     * Handles the back button press by returning to the main content screen.
     */
    override fun handleOnBackPressed() {
        // Consumes the back press instead of leaving the screen; while this callback is enabled,
        // returning to content is the only thing back does.
        fragment.showContent()
    }
}
