/*
 * Runnable that calls dismiss() on the given TimePickerDialog. TimePickerDialog posts it after
 * confirm or cancel.
 */
package app.ui.dialog

class TimePickerDismissTask(private val dialog: TimePickerDialog) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
