/*
 * Handles the retry button by playing a short zoom-out chained to a zoom-in on it, switching to
 * the loading shimmer, and asking the activity and the fragment to observe their state again.
 */
package app.ui.categories.songs

import android.view.View
import android.view.animation.AnimationUtils
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.R

class RetryClickListener(private val fragment: CategorySongsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        var mContext = fragment.context
        var mBinding: View? = null
        if ( fragment.binding?.emptyState?.retryButton  != null) {
            mBinding = fragment.binding?.emptyState?.retryButton!!
        }

        // The animation is skipped when there is no context or button, but the reload below still
        // runs.
        if (mContext != null && mBinding != null) {

            var outAnim = AnimationUtils.loadAnimation(mContext, R.anim.zoom_out)
            var inAnim = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in)
            // The zoom-out is shortened to 70 ms, and its listener hands over to the zoom-in
            // animation.
            outAnim.duration = 70
            mBinding.startAnimation(outAnim)
            outAnim.setAnimationListener(
                ZoomInChainListener(
                    inAnim,
                    mBinding,
                    mContext
                )
            )
        }

        CategorySongsFragment.showLoading(fragment)
        // The categories are loaded from the backend again.
        (fragment.activity as? MainActivity)?.observeMainState()
        // Re-registers the fetch-status observer, which replaces the previous one.
        fragment.observeConnection()
    }
}
