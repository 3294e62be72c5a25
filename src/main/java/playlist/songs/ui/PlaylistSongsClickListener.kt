/*
 * Click handler that sends the fragment back through its shared back-navigation routine, the same
 * path the back press takes.
 */
package playlist.songs.ui

import android.view.View
import com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs.PlaylistSongsFragment

class PlaylistSongsClickListener(
    private val fragment: PlaylistSongsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
       PlaylistSongsFragment.navigateBack(fragment)
    }
}
