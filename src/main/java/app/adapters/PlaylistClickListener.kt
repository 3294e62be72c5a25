/*
 * Row callbacks: a tap passes an integer and the name, while delete and edit pass the whole
 * Playlist.
 */
package app.adapters

import app.model.Playlist

interface PlaylistClickListener {

    fun onPlaylistClick(position: Int, name: String)
    fun onPlaylistDeleteClick(playlist: Playlist)
    fun onPlaylistEditClick(playlist: Playlist)
}
