/*
 * Handles a tap on a frequency row by playing a shortened zoom-out animation on the row root, with
 * ZoomInChainListener set to receive its events along with the zoom-in animation, and then reports
 * the stored position.
 */
package app.adapters

import android.view.View
import android.view.animation.AnimationUtils
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R

class FrequencyItemClickListener(
    private val holder: FrequencyAdapter.FrequencyViewHolder,
    private val listener: FrequencyClickListener,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val context = holder.context
        val translateView = holder.binding.rootView

        if(context != null && translateView != null) {
            val zoomOutAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.zoom_out
            )
            val zoomInAnim = AnimationUtils.loadAnimation(
                context,
                R.anim.zoom_in
            )

            zoomOutAnim.duration = 70
            translateView.startAnimation(zoomOutAnim)
            zoomOutAnim.setAnimationListener(
                ZoomInChainListener(
                    zoomInAnim,
                    translateView,
                    context
                )
            )
        }
        // Runs right away, and also when context is null, so the callback never waits for either
        // animation.
        listener.onFrequencySelected(position)
    }
}
