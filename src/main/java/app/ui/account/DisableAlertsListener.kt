package app.ui.account

import android.content.Context
import app.ui.dialog.DismissCallback

/**
 * Listener within the Account screen that, when finished,
 * initiates the Google Play billing flow via
 * [AccountFragment.billingClass], passing a `false` flag.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] that owns this listener.
 */
class DisableAlertsListener(
    context: Context,
    private val fragment: AccountFragment
) : DismissCallback {

    /**
     * Called when the prompt is finished.
     * Starts the Google Play billing flow with the `false` flag.
     */
    override fun onFinished() {
        // This always passes false, unlike EnableAlertsListener, and it throws if the fragment is
        // no longer attached to an activity.
        fragment.billingClass.launchBillingFlow(fragment.requireActivity(), false)
    }
}
