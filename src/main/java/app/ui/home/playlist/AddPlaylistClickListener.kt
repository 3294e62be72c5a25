/*
 * Forwards a tap on the add button to the fragment's static dialog helper, passing along the held
 * fragment.
 */
package app.ui.home.playlist

import android.view.View
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment

class AddPlaylistClickListener(private val fragment: PlaylistsFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        PlaylistsFragment.showAddPlaylistDialog(fragment)
    }
}
