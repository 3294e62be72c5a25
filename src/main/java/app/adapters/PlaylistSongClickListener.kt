/*
 * Handles a tap on a playlist song's frame layout. If the holder has a context, it runs a 70 ms
 * zoom-out on the frame layout and gives the zoom-in animation to a ZoomInChainListener set as the
 * zoom-out's listener. Then, without waiting for the animation, it passes the song list and the
 * tapped position to onSongListSelected.
 */
package app.adapters

import android.view.View
import android.view.animation.AnimationUtils
import app.model.PlaylistSong
import app.ui.binding.SwipeItemBinding
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R

class PlaylistSongClickListener(
    private val binding: SwipeItemBinding,
    private val holder: PlaylistSongAdapter.ViewHolder,
    private val songs: List<PlaylistSong>,
    private val position: Int,
    private val onClick: SongListListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.context?.let { context ->
            val itemLayout = binding.frameLayout
            itemLayout?.let {
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                val animationIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                val duration = 70L
                // This replaces the duration declared in the zoom_out resource.
                animationOut.duration = duration
                itemLayout.startAnimation(animationOut)
                val listener = ZoomInChainListener(animationIn, itemLayout, context)
                animationOut.setAnimationListener(listener)
            }
        }
        onClick.onSongListSelected(songs, position)
    }
}
