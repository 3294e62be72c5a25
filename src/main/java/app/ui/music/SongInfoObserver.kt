/*
 * When a different song is emitted, stores it in fragment.currentSong, where other listeners read
 * it, and updates the song image, title and end time.
 */
package app.ui.music

import androidx.lifecycle.Observer
import app.model.Song
import com.bumptech.glide.Glide

class SongInfoObserver<T>(private val fragment: MusicScreenFragment): Observer<T> {
    override fun onChanged(frequency: T) {
        val song = frequency as? Song
        // An equal song is skipped. A non-Song value casts to null, which clears a current song
        // and loads a null thumbnail.
        if (fragment.currentSong != song) {
            fragment.currentSong = song
            val context = fragment.context
            // Without a context, currentSong still changes but the views keep their old values.
            if (context != null) {
                fragment.binding?.let { binding ->
                    Glide.with(context)
                        .load(fragment.currentSong?.thumbnailUrl)
                        .into(binding.musicSongImg)
                    binding.songName.text = fragment.currentSong?.title
                    binding.songEndTime.text = fragment.currentSong?.duration
                }
            }
        }
    }
}
