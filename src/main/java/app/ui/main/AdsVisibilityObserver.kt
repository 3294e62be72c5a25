package app.ui.main

import android.view.View
import androidx.lifecycle.Observer
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Follows the premium flag: premium users get no banner ad.
 */
class AdsVisibilityObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(premium: Boolean?) {
        activity.binding.contentLayout.visibility = if (premium == true) View.GONE else View.VISIBLE
    }
}
