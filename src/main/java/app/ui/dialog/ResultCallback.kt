/*
 * Callback interface with a single method, onConfirmed(), that takes no arguments.
 */
package app.ui.dialog

interface ResultCallback {
    fun onConfirmed()
}
