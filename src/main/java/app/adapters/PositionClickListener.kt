/*
 * Callback interface that receives the integer position of a selected element.
 */
package app.adapters

interface PositionClickListener {
    fun onPositionSelected(position: Int)
}
