/*
 * Runnable that calls dismiss() on the wrapped PlaylistNameDialog when it runs.
 */
package app.ui.dialog

class ReminderDismissTask(private val dialog: PlaylistNameDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
