/*
 * Launches the main activity and checks that the bottom navigation has three items, and that
 * picking each one moves the view pager to its page: account to 2, music to 1, categories to 0.
 */
package com.prisatra.healingfrequencies

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsWithThreeTabsThatSwitchPages() {
        val activity = AppRunner.launch().get()
        val navigation = activity.binding.bottomNavigation
        assertEquals(3, navigation.menu.size())
        navigation.selectedItemId = R.id.account_view_pager
        assertEquals(2, activity.binding.viewPager.currentItem)
        navigation.selectedItemId = R.id.music_bottom_nav
        assertEquals(1, activity.binding.viewPager.currentItem)
        navigation.selectedItemId = R.id.categories_view_pager
        assertEquals(0, activity.binding.viewPager.currentItem)
    }
}
