/*
 * Reports the song at the stored position through onSongItemClick, then closes that song's swipe
 * layout.
 */
package app.adapters

import android.view.View
import app.model.PlaylistSong
import app.ui.binding.SwipeItemBinding

class PlaylistSongDeleteClickListener(
    private val song: PlaylistSong,
    binding: SwipeItemBinding,
    private val holder: PlaylistSongAdapter.ViewHolder,
    private val songs: List<PlaylistSong>,
    private val position: Int,
    private val onClick: SongListListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.onSongItemClick(songs[position])
        val binderHelper = holder.binderHelper
        // This uses the id-string key that PlaylistSongAdapter bound the layout under.
        binderHelper.closeLayout(song.id.toString())
    }
}
