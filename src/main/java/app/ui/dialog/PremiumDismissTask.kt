/*
 * Runnable that calls dismiss() on the given PremiumDialog. PremiumDialog posts it after its
 * unlock and OK clicks.
 */
package app.ui.dialog

class PremiumDismissTask(private val dialog: PremiumDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
