/*
 * Passes adapter events to the fragment: choosing a position in a song list starts playback there,
 * and clicking a single song opens its delete confirmation.
 */
package playlist.songs.ui

import app.adapters.SongListListener
import app.model.PlaylistSong
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment

class PlaylistSongsListener(private val fragment: PlaylistSongsFragment) : SongListListener {
    override fun onSongListSelected(songList: List<PlaylistSong>, position: Int) {
        PlaylistSongsFragment.playSongs(fragment, songList, position)
    }

    override fun onSongItemClick(song: PlaylistSong) {
        PlaylistSongsFragment.showDeleteSongDialog(fragment, song)
    }
}
