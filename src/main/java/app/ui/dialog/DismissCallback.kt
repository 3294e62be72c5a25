/*
 * Callback interface with a single method, onFinished(), that takes no arguments.
 */
package app.ui.dialog

interface DismissCallback {
    fun onFinished()
}
