/*
 * On a tap, passes the bound playlist's id and name to onPlaylistClick; a null name throws
 * NullPointerException at the !! assertion.
 */
package app.adapters

import android.view.View
import app.model.Playlist

class PlaylistItemClickListener(
    private val playlist: Playlist,
    holder: PlaylistAdapter.PlaylistItemViewHolder,
    private val clickListener: PlaylistClickListener
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickListener.onPlaylistClick(playlist.id, playlist.name!!)
    }
}
