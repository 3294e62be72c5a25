/*
 * Runnable that calls dismiss() on the wrapped GenericDialog when it runs.
 */
package app.ui.dialog

class ClockDismissTask(private val dialog: GenericDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
