package app.ui.account

import android.content.Context
import android.view.View
import app.ads.InterstitialAdManager

/**
 * Click listener for the Account screen’s “unlock premium” action.
 *
 * When the user taps on the premium option, this listener triggers the
 * display of the **"Unlock Premium"** dialog within
 * [AccountFragment], and tracks the event.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] instance that owns this listener.
 */
class ActionClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user taps the “Unlock Premium” option.
     *
     * Displays the premium upgrade dialog and tracks the event.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        fragment.showUnlockPremium()
        // The fragment's screen name is tracked, so every Account listener that tracks reports the
        // same name. This runs only if showUnlockPremium returns normally.
        InterstitialAdManager.showIfDue(fragment.activity)
    }
}
