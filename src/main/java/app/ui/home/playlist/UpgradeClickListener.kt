/*
 * Sends a tap on the upgrade text to the fragment's premium-required handler, reaching the
 * fragment through the owning PremiumObserver.
 */
package app.ui.home.playlist

import android.view.View
import com.prisatra.healingfrequencies.ui.home.playlist.PlaylistsFragment

class UpgradeClickListener(
    private val outer: PremiumObserver
): View.OnClickListener {
    override fun onClick(v: View?) {
        PlaylistsFragment.onPremiumRequired(outer.fragment)
    }
}
