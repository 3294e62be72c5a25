/*
 * Forwards a song card tap to the holder's SongIndexListener with the bound position.
 */
package app.adapters

import android.view.View

class SongItemClickListener(private val holder: SongListAdapter.ViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    holder.onClick.onSongSelected(position)

    }
}
