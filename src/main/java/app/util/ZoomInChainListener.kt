/*
 * Chains animations: when the observed animation ends, zoomInAnim starts on animatedView.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.animation.Animation

class ZoomInChainListener(
        private val zoomInAnim: Animation, private val animatedView: View, context: Context
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Forced to 70 ms on every end callback, replacing any duration zoomInAnim already had.
        zoomInAnim.duration = 70
        animatedView.startAnimation(zoomInAnim)
    }
}
