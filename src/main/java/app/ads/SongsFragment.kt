/*
 * Shows a tab strip over a ViewPager2 of category pages. onCreateView inflates the layout, checks
 * that both required views exist and stores them in binding. onViewCreated then attaches
 * CategoryPagerAdapter, links the tabs with TabLayoutMediator and locks swiping. onDestroyView
 * clears binding. All setup in onViewCreated uses safe calls on binding, so it is skipped silently
 * if binding is null.
 */
package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabsPagerBinding
import app.ui.categories.CategoryPagerAdapter
import com.prisatra.healingfrequencies.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import java.lang.NullPointerException

class SongsFragment: Fragment(), KodeinAware {
    var binding: TabsPagerBinding? = null
    override val kodein: Kodein by closestKodein()

    class TabConfigurator(
        private val tabLayout: TabLayout,
        private val fragment: SongsFragment
    ): TabLayoutMediator.TabConfigurationStrategy {
        // Tab 0 gets the songs label and tab 1 the playlists label. Any other position keeps its
        // text, and a detached fragment with no context sets the text to null.
        override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
            when (i) {
                0 -> {
                    tab.text = fragment.context?.getString(R.string.songs)
                }
                1 -> {
                    tab.text = fragment.context?.getString(R.string.playlists)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val view = inflater.inflate(R.layout.fragment_songs_pager, container, false)
        // missingId starts at the tab layout and switches to the view pager once the tab layout is
        // found. The exception therefore names the first absent view.
        var missingId = R.id.tab_layout
        val tabLayout: TabLayout? = view.findViewById(R.id.tab_layout)
        if(tabLayout != null) {
            missingId = R.id.view_pager
            val viewPager: ViewPager2? = view.findViewById(R.id.view_pager)
            if(viewPager != null) {
                // This requires the layout root to be a LinearLayout, or the cast throws.
                binding = TabsPagerBinding(view as LinearLayout, tabLayout, viewPager)
                return binding?.rootView
            }
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // childFragmentManager and this fragment's lifecycle tie the pages to this fragment, not
        // the activity.
        binding?.viewPager?.adapter = CategoryPagerAdapter(childFragmentManager, lifecycle)
        val tabLayout = binding?.tabLayout
        val viewPager = binding?.viewPager
        if (tabLayout != null && viewPager != null) {
            // The adapter must be set before attach(), because TabLayoutMediator throws if the
            // pager has no adapter.
            val mediator = TabLayoutMediator(tabLayout,
                viewPager, TabConfigurator(tabLayout, this@SongsFragment))
            mediator.attach()
        }
        // Pages change only through the tabs. One neighbouring page stays created offscreen.
        binding?.viewPager?.setUserInputEnabled(false)
        binding?.viewPager?.setOffscreenPageLimit(1)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping binding here releases the old view
        // references.
        binding = null

        super.onDestroyView()
    }
}
