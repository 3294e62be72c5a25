package app.ui.account

import android.content.Context
import android.view.View

/**
 * Handles “Back to Content” actions in the Account screen.
 *
 * When triggered, this listener calls [AccountFragment.showContent]
 * to switch the visible layout back to the main content area.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] that owns this listener.
 */
class ResetClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user invokes the reset action,
     * which simply displays the main content of the Account screen.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        // This does the same as AccountBackCallback, so this button and a system back press have
        // the same effect.
        fragment.showContent()
    }
}
