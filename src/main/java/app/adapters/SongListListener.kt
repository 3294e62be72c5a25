/*
 * Callbacks for choosing from a PlaylistSong list at an index, or tapping a single PlaylistSong.
 */
package app.adapters

import app.model.PlaylistSong

interface SongListListener {

    fun onSongListSelected(songs: List<PlaylistSong>, position: Int)

    fun onSongItemClick(playlistSong: PlaylistSong)

}
