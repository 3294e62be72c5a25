/*
 * Supplies a two-page pager where position 0 shows the category song list and position 1 the
 * playlist container, and the state adapter creates each page fragment.
 */
package app.ui.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.categories.songs.CategorySongsFragment
import app.ui.home.playlist.PlaylistsContainerFragment

class CategoryPagerAdapter(fragmentActivity: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentActivity, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the song list.
        return when (position) {
            0 -> CategorySongsFragment()
            1 -> PlaylistsContainerFragment()
            else -> CategorySongsFragment()
        }
    }
}
