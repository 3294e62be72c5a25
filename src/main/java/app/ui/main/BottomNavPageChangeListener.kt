package app.ui.main

import androidx.viewpager2.widget.ViewPager2
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * Keeps the bottom navigation's selected item on the page shown.
 */
class BottomNavPageChangeListener(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.bottomNavigation.menu.getItem(position).isChecked = true
    }
}
