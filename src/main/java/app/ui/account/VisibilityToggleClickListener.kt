package app.ui.account

import android.content.Context
import android.view.View
import app.ads.InterstitialAdManager

/**
 * Handles hiding the Account screen’s main UI and showing
 * its overlay layout.
 *
 * When a user taps the linked view, the main scroll content is hidden
 * and the overlay becomes visible.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] that owns this listener.
 */
class VisibilityToggleClickListener(
    context: Context,
    private val fragment: AccountFragment
) : View.OnClickListener {

    /**
     * Called when the user taps the toggle button or view.
     * Hides the main scrollable layout and reveals the overlay layout.
     *
     * @param v The clicked [View].
     */
    override fun onClick(v: View) {
        // When binding is null, the ?. calls skip both visibility changes, but the event is still
        // tracked.
        fragment.showWebView()
        InterstitialAdManager.showIfDue(fragment.activity)
    }
}
