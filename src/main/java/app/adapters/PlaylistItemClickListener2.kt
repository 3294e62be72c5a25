/*
 * Handles a tap on a playlist row. If the holder has a context and the row has an item layout, it
 * plays a 70 ms zoom-out on that layout and hands the zoom-in to a ZoomInChainListener. It then
 * reports the playlist id.
 */
package app.adapters

import android.view.View
import android.view.animation.AnimationUtils
import app.model.Playlist
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R

class PlaylistItemClickListener2(
    private val holder: PlaylistAdapter2.ViewHolder,
    private val onClick: PositionClickListener,
    private val playlist: Playlist
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.context?.let { context ->
            val itemLayout = holder.binding.itemLayout
            itemLayout?.let {
                val animationOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                val animationIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
                val duration = 70L
                // This setting replaces the duration declared in the zoom_out resource.
                animationOut.duration = duration
                itemLayout.startAnimation(animationOut)
                val listener = ZoomInChainListener(animationIn, itemLayout, context)
                animationOut.setAnimationListener(listener)
            }
        }
        // Runs at once, without waiting for the animation to end.
        onClick.onPositionSelected(playlist.id)
    }
}
