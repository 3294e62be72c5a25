package app.ui.account

import android.content.Context
import android.view.View

/**
 * A click listener for the Account screen.
 *
 * It triggers the **purchase dialog** within
 * [AccountFragment] when the associated [View] is clicked.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] instance associated with this listener.
 */
class SimpleClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user taps on the registered view.
     *
     * Displays the Account screen’s purchase dialog.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        // The tap only opens the purchase dialog; unlike the premium, consent and subscription
        // listeners, nothing is tracked here.
        fragment.showPurchaseDialog()
    }
}
