/*
 * Passes each non-empty list emission to the fragment's frequency list. Empty lists and non-list
 * values are ignored, so the previous list stays shown.
 */
package app.ui.music

import androidx.lifecycle.Observer
import app.model.Frequency

class PlaylistObserver<T>(private val wrapper: MusicScreenFragment) : Observer<T> {
    override fun onChanged(playlists: T) {
        (playlists as? List<*>)?.let {
            if (it.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                wrapper.setupFrequencyList(it as List<Frequency>)
            }
        }
    }
}
