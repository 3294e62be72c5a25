/*
 * Opens the frequency list only when isAnimating is true; PremiumStateObserver sets that flag from
 * the premium value. Otherwise it shows the need-premium message if the context is a MainActivity.
 */
package app.ui.music

import android.content.Context
import android.view.View
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity

class PremiumClickListener(
    private val context: Context,
    private val fragment: MusicScreenFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isAnimating) {
            fragment.setFrequencyListVisibility(View.VISIBLE)
        } else {
            val mainActivity = context as? MainActivity
            mainActivity?.showInfoMessage(
                context.getString(R.string.need_premium),
                R.drawable.ic_info_24
            )
        }
    }
}
