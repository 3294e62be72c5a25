package app.ui.music

import androidx.lifecycle.Observer
import app.model.Song

class SongInfoObserver<T>(private val fragment: MusicScreenFragment): Observer<T> {
    override fun onChanged(frequency: T) {
        val song = frequency as? Song
        // An equal song skips the reload. A non-Song value is stored as null, and the views update
        // only when context and binding exist.
        if (fragment.playlistsAdapter != song) {
            fragment.playlistsAdapter = song
            val context = fragment.context
            if (context != null) {
                fragment.binding?.let { binding ->
                    d.c.a.b.d(context)
                        .j(fragment.playlistsAdapter?.thumbnailUrl)
                        .z(binding.downloadImage)
                    binding.songName.text = fragment.playlistsAdapter?.mp3_title
                    binding.songEndTime.text = fragment.playlistsAdapter?.duration
                }
            }
        }
    }
}
