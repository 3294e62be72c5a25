/*
 * Callback that receives the adapter position of a tapped frequency row.
 */
package app.adapters

interface FrequencyClickListener {

    fun onFrequencySelected(position: Int)
}
