package app.ui.account

import android.content.Context
import android.view.View

/**
 * Handles user interaction for sending a message from within the Account screen.
 *
 * This listener delegates its behavior to [AccountFragment.sendMessage].
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] that owns this listener.
 */
class OptionClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when user taps on a linked view.
     *
     * @param v The clicked [View]. This triggers the message-sending logic in [fragment].
     */
    override fun onClick(v: View) {
        // The click carries no data; any reading or checking of input is up to sendMessage, and
        // nothing is tracked here.
        fragment.sendMessage()
    }
}
