/*
 * Animation listener that sets targetView to one visibility when the animation starts and to the
 * opposite when it ends.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.animation.Animation

class VisibilityToggleListener(
        private val targetView: View,
        context: Context?,
        private val secondaryView: View,
        private val showOnEnd: Boolean
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        // showOnEnd false: visible while animating, GONE afterwards; true: GONE while animating,
        // VISIBLE afterwards.
        if (!showOnEnd) {
            targetView.visibility = View.VISIBLE
        } else {
            targetView.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!showOnEnd) {
            targetView.visibility = View.GONE
        } else {
            targetView.visibility = View.VISIBLE
        }
    }
}
