package app.ui.account

import android.content.Context
import app.ui.dialog.ResultCallback

/**
 * Listener for a confirmation within the Account screen.
 *
 * Launches the Google Play billing flow through
 * [AccountFragment.billingClass] with a `true` flag.
 *
 * @constructor
 * @param context The [Context]; not used.
 * @param fragment The [AccountFragment] owning this listener.
 */
class EnableAlertsListener(
    context: Context,
    private val fragment: AccountFragment
) : ResultCallback {

    /**
     * Called when the user confirms a dialog prompt.
     * Starts the Google Play billing flow.
     */
    override fun onConfirmed() {
        // This always passes true, whereas DisableAlertsListener passes false to the same billing
        // call.
        fragment.billingClass.launchBillingFlow(fragment.requireActivity(), true)
    }
}
