/*
 * Callback that receives a category name, its song list and the chosen song's index.
 */
package app.adapters

import app.model.Song

interface SongSelectionListener {

    fun onSongsSelected(categoryName: String, songs: List<Song>, position: Int)

}
