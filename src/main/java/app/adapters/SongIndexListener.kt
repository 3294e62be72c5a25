/*
 * Callback that receives the index of a song chosen within a list.
 */
package app.adapters

interface SongIndexListener {

    fun onSongSelected(position: Int)

}
