package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prisatra.healingfrequencies.R;

public final class MainScreenBinding {
    /**
     * The top-level view of this screen. Hand this to setContentView or return it from
     * onCreateView, not contentLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final TextView linkText;

    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * Held like any other view. The binding does not load or configure content in it.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final ConstraintLayout progressLayout;

    public MainScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ConstraintLayout headerLayout,
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView durationText,
        @NonNull ImageView thumbnailImage,
        @NonNull ImageView shareImage,
        @NonNull TextView artistText,
        @NonNull TextView albumText,
        @NonNull ImageView favoriteImage,
        @NonNull ImageView nextImage,
        @NonNull ConstraintLayout controlsLayout,
        @NonNull TextView infoText,
        @NonNull EditText searchInput,
        @NonNull ImageView closeImage,
        @NonNull ImageView backImage,
        @NonNull ImageView menuImage,
        @NonNull ConstraintLayout searchLayout,
        @NonNull TextView emptyText,
        @NonNull EditText commentInput,
        @NonNull ConstraintLayout listLayout,
        @NonNull TextView countText,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView priceText,
        @NonNull ImageView starImage,
        @NonNull TextView ratingText,
        @NonNull ImageView avatarImage,
        @NonNull ConstraintLayout bannerLayout,
        @NonNull TextView dateText,
        @NonNull TextView timeText,
        @NonNull TextView nameText,
        @NonNull TextView descriptionText,
        @NonNull TextView categoryText,
        @NonNull ImageView coverImage,
        @NonNull ConstraintLayout detailLayout,
        @NonNull TextView statusText,
        @NonNull EditText noteInput,
        @NonNull TextView linkText,
        @NonNull View divider,
        @NonNull TextView labelText,
        @NonNull TextView hintText,
        @NonNull WebView webView,
        @NonNull ConstraintLayout overlayLayout,
        @NonNull ConstraintLayout progressLayout) {
        // Plain assignments only, with no null checks or copying. Each field points at the same
        // view object that was passed in.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.durationText = durationText;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.artistText = artistText;
        this.albumText = albumText;
        this.favoriteImage = favoriteImage;
        this.nextImage = nextImage;
        this.controlsLayout = controlsLayout;
        this.infoText = infoText;
        this.searchInput = searchInput;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.searchLayout = searchLayout;
        this.emptyText = emptyText;
        this.commentInput = commentInput;
        this.listLayout = listLayout;
        this.countText = countText;
        this.scrollView = scrollView;
        this.priceText = priceText;
        this.starImage = starImage;
        this.ratingText = ratingText;
        this.avatarImage = avatarImage;
        this.bannerLayout = bannerLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.categoryText = categoryText;
        this.coverImage = coverImage;
        this.detailLayout = detailLayout;
        this.statusText = statusText;
        this.noteInput = noteInput;
        this.linkText = linkText;
        this.divider = divider;
        this.labelText = labelText;
        this.hintText = hintText;
        this.webView = webView;
        this.overlayLayout = overlayLayout;
        this.progressLayout = progressLayout;
    }

    /**
     * The account screen's views, one field each in the alphabetical order of their ids.
     */
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.account_fragment, parent, attachToParent);
        return new MainScreenBinding((ConstraintLayout) root,
            RequiredViews.find(root, R.id.about_layout),
            RequiredViews.find(root, R.id.about_premium_txt),
            RequiredViews.find(root, R.id.ads_consent_txt),
            RequiredViews.find(root, R.id.ads_layout),
            RequiredViews.find(root, R.id.alarm_icon),
            RequiredViews.find(root, R.id.alarm_info),
            RequiredViews.find(root, R.id.alarm_set_txt),
            RequiredViews.find(root, R.id.app_logo_img),
            RequiredViews.find(root, R.id.arrow_premium_img),
            RequiredViews.find(root, R.id.brand_name_txt),
            RequiredViews.find(root, R.id.brand_slogan_txt),
            RequiredViews.find(root, R.id.chat_img),
            RequiredViews.find(root, R.id.close_img),
            RequiredViews.find(root, R.id.close_layout),
            RequiredViews.find(root, R.id.contact_us_txt),
            RequiredViews.find(root, R.id.email_edt),
            RequiredViews.find(root, R.id.email_img),
            RequiredViews.find(root, R.id.feedback_img),
            RequiredViews.find(root, R.id.logo_img),
            RequiredViews.find(root, R.id.main_layout),
            RequiredViews.find(root, R.id.manage_subscriptions_txt),
            RequiredViews.find(root, R.id.message),
            RequiredViews.find(root, R.id.message_layout),
            RequiredViews.find(root, R.id.message_title_txt),
            RequiredViews.find(root, R.id.nested_scroll_view),
            RequiredViews.find(root, R.id.premium_txt),
            RequiredViews.find(root, R.id.privacy_back),
            RequiredViews.find(root, R.id.privacy_policy_xt),
            RequiredViews.find(root, R.id.reminder_img),
            RequiredViews.find(root, R.id.reminder_layout),
            RequiredViews.find(root, R.id.reminder_title_txt),
            RequiredViews.find(root, R.id.send_message),
            RequiredViews.find(root, R.id.settings_title_txt),
            RequiredViews.find(root, R.id.sleep_timer_txt),
            RequiredViews.find(root, R.id.subscriptions_title_txt),
            RequiredViews.find(root, R.id.timer_icon),
            RequiredViews.find(root, R.id.timer_layout),
            RequiredViews.find(root, R.id.timer_title_txt),
            RequiredViews.find(root, R.id.title),
            RequiredViews.find(root, R.id.toolbar_title),
            RequiredViews.find(root, R.id.transparent_view),
            RequiredViews.find(root, R.id.unlock_premium),
            RequiredViews.find(root, R.id.version_txt),
            RequiredViews.find(root, R.id.web_view_account),
            RequiredViews.find(root, R.id.web_view_layout),
            RequiredViews.find(root, R.id.web_view_toolbar));
    }
}
