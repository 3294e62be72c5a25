package app.ui.music

import androidx.lifecycle.Observer
import app.model.Playlist

/**
 * Hands the saved playlists to the add-to-playlist sheet.
 */
class PlaylistsObserver(private val fragment: MusicScreenFragment) : Observer<List<Playlist>> {
    override fun onChanged(playlists: List<Playlist>?) {
        fragment.playlistsAdapter?.submitList(playlists)
    }
}
