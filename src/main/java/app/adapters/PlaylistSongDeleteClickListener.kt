package app.adapters

import android.view.View
import app.model.PlaylistSong
import app.ui.binding.PlaylistSongItemBinding

class PlaylistSongDeleteClickListener(
    private val song: PlaylistSong,
    binding: PlaylistSongItemBinding,
    private val holder: PlaylistSongAdapter.ViewHolder,
    private val songs: List<PlaylistSong>,
    private val position: Int,
    private val onClick: SongListListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        // songs[position] and song come from the same bind, so the callback and the helper call
        // refer to the same item.
        onClick.onSongItemClick(songs[position])
        val binderHelper = holder.binderHelper
        binderHelper.b(song.id.toString())
    }
}
