/*
 * Shows or hides emptyView around a running animation, then slides it away. The first animation's
 * start and end set opposite visibilities chosen by showOnStart. One second after that animation
 * ends, a 300 ms slide-out-to-top animation runs on emptyView, and HideOnEndListener sets it to
 * GONE when the slide finishes.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.prisatra.healingfrequencies.R

class SlideOutDelayedListener(
        private val emptyView: View,
        private val listContext: Context?,
        private val animationHelper: AnimationHelper?,
        private val retryView: View?,
        private val showOnStart: Boolean
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {

        // With showOnStart false the view is visible during the animation and removed at its end;
        // with true it stays hidden until the end.
        if (!showOnStart) {
            emptyView.visibility = View.GONE
        } else {
            emptyView.visibility = View.VISIBLE
        }

        //Delay before sliding the view out
        val startingDelay: Long = 1000

        // Posting to the main looper keeps the delayed view changes on the UI thread.
        val handler = Handler(Looper.getMainLooper())

        val delay = startingDelay
        handler.postDelayed({
            if (animationHelper == null) throw NullPointerException()
            if (listContext != null && emptyView != null) {
                val anim = AnimationUtils.loadAnimation(listContext, R.anim.slide_out_to_top)
                anim.duration = 300
                emptyView.startAnimation(anim)
                // HideOnEndListener makes the view GONE once the 300 ms slide completes.
                anim.setAnimationListener(HideOnEndListener(emptyView))
            }
        }, delay)
    }

    override fun onAnimationStart(animation: Animation?) {
        if (!showOnStart) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }


    }
}
