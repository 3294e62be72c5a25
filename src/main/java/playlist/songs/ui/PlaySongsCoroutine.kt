/*
 * Maps playlist songs to Song items and posts the header text as the shared title. Then, if the
 * hosting MainActivity has a player service, it caches the list and plays from the given index.
 */
package playlist.songs.ui

import app.model.PlaylistSong
import app.model.Song
import app.util.SharedCache
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment

/** Coroutine body that hands the playlist's songs to the player service and starts playback at [position]. */
fun PlaylistSongsFragment.startPlayback(songs: List<PlaylistSong>, position: Int) {
    val mediaItems = songs.map {
        Song(it.songId, 0, it.songTitle, it.songUrl, it.songThumbnail, it.songDuration, 0)
    }

    songsSharedViewModel.title.postValue(binding?.emptyText?.text.toString())

    val activity = context as? MainActivity
    val service = activity?.playerService
    // Without an activity or service nothing is cached or played, but the title has already been
    // posted.
    if (service != null) {
        SharedCache.cachedSongs = mediaItems
        service.loadPlaylistSources()
        service.currentIndex = position
        service.playCurrentSong()
    }
}
