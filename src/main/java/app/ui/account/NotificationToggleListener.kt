package app.ui.account

import app.ui.dialog.PremiumDialog

/**
 * Handles unlock confirmation from the premium dialog
 * and launches the Google Play Billing flow.
 *
 * Implements [PremiumDialog.UnlockListener].
 *
 * @constructor
 * @param [fragment] The [AccountFragment] instance that owns this listener.
 */
class NotificationToggleListener(private val fragment: AccountFragment) : PremiumDialog.UnlockListener {

    /**
     * Called when the user confirms the unlock dialog.
     * Starts the purchase flow via [AccountFragment.billingClass].
     *
     * @param purchaseProduct The flag passed on to the billing flow.
     */
    override fun onUnlock(purchaseProduct: Boolean) {
        // The dialog's flag is passed through unchanged; requireActivity throws if the fragment is
        // detached when the user confirms.
        fragment.billingClass.launchBillingFlow(fragment.requireActivity(), purchaseProduct)
    }
}
