/*
 * Runnable that calls dismiss() on the wrapped AlarmDialog when it runs.
 */
package app.ui.dialog

class DialogDismissTask(private val dialog: AlarmDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
