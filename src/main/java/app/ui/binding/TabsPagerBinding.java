/*
 * Keeps a LinearLayout root with a TabLayout and a ViewPager2. Nothing here links the tabs to the
 * pager; that is left to the user, for example through TabLayoutMediator.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabsPagerBinding(@NonNull LinearLayout rootView,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
