/*
 * Sends the system back press to the fragment's shared back-navigation routine while this callback
 * is enabled.
 */
package playlist.songs.ui

import androidx.activity.OnBackPressedCallback
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment

class BackPressCallback(
    private val fragment: PlaylistSongsFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        PlaylistSongsFragment.navigateBack(fragment)
    }
}
