package app.ui.main

import androidx.lifecycle.Observer
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * While a playlist's songs are shown, back returns to the playlists instead of asking to close.
 */
class FlagObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(songsShown: Boolean?) {
        activity.playlistSongsShown = songsShown == true
    }
}
