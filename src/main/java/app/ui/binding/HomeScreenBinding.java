/*
 * Inflates the activity_main layout with no parent and collects an ad banner, a pager, bottom
 * navigation and an info card into one object. The info card is found first and wrapped in a
 * CardItemBinding so the screen binding can keep it as one nested field. The returned rootView is
 * not attached to anything until the caller puts it on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prisatra.healingfrequencies.R;

public final class HomeScreenBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final CardItemBinding cardItem;

    public HomeScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull AdView adView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ViewPager2 viewPager,
        @NonNull BottomNavigationView bottomNavigation,
        @NonNull CardItemBinding cardItem) {
        this.rootView = rootView;
        this.adView = adView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.bottomNavigation = bottomNavigation;
        this.cardItem = cardItem;
    }

    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, inflate returns the layout's own root with no container layout
        // params, which the ConstraintLayout cast below relies on.
        final View root = inflater.inflate(R.layout.activity_main, null, false);
        // infoLayout serves both as the card's rootView and as the view its three children are
        // looked up under.
        final ConstraintLayout infoLayout = RequiredViews.find(root, R.id.info_layout);
        final CardItemBinding cardItem = new CardItemBinding(infoLayout,
            RequiredViews.find(infoLayout, R.id.info_img), RequiredViews.find(infoLayout, R.id.message_tv),
            RequiredViews.find(infoLayout, R.id.content_layout));
        // contentLayout is filled from banner_layout and viewPager from bottom_nav_view_pager; the
        // argument order must stay aligned with the constructor.
        return new HomeScreenBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.ad_view),
            RequiredViews.find(root, R.id.banner_layout), RequiredViews.find(root, R.id.bottom_nav_view_pager),
            RequiredViews.find(root, R.id.bottom_navigation), cardItem);
    }
}
