/*
 * Feeds a ViewPager2 three fixed pages, each made new by position: songs tabs, music screen and
 * account.
 */
package app.ads

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.account.AccountFragment
import app.ui.music.MusicScreenFragment

class MainPagerAdapter(fragmentActivity: FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fragmentActivity, lifecycle) {
    /**
     * Must match the positions handled in createFragment. Any position outside 0..2 falls back to
     * SongsFragment.
     */
    private val numFragments = 3

    override fun createFragment(position: Int): Fragment
    {
        return when (position) {
            0 -> SongsFragment()
            1 -> MusicScreenFragment()
            2 -> AccountFragment()
            else -> SongsFragment()
        }
    }

    override fun getItemCount(): Int = numFragments
}
