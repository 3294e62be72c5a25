/*
 * Adapts the adapter's click callbacks to the fragment's static helpers. A row tap navigates to
 * that playlist's songs by position and name, while delete and edit taps open the matching dialog
 * for the tapped playlist.
 */
package app.ui.home.playlist

import app.adapters.PlaylistClickListener
import app.model.Playlist
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment

class PlaylistListenerAdapter(
    private val fragment: PlaylistsFragment
): PlaylistClickListener {
    override fun onPlaylistClick(position: Int, playlistName: String) {
        PlaylistsFragment.navigateToPlaylistSongs(fragment, position, playlistName)
    }

    override fun onPlaylistDeleteClick(playlist: Playlist) {
        PlaylistsFragment.showDeletePlaylistDialog(fragment, playlist)
    }

    override fun onPlaylistEditClick(playlist: Playlist) {
        PlaylistsFragment.showEditPlaylistDialog(fragment, playlist)
    }
}
