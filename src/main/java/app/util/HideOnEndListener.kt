/*
 * Animation listener that sets a view to GONE when its animation ends, so it leaves the layout;
 * start and repeat do nothing.
 */
package app.util

import android.view.View
import android.view.animation.Animation

class HideOnEndListener(private val hiddenView: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        //In this case do nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        hiddenView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
