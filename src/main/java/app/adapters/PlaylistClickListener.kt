package app.adapters

import app.model.Playlist

interface PlaylistClickListener {

    /**
     * A click passes the playlist id as position, plus its non-null name.
     */
    fun onPlaylistClick(position: Int, name: String)
    fun onPlaylistMoreClick(playlist: Playlist)
    fun onPlaylistDeleteClick(playlist: Playlist)
}
