/*
 * Inflates the account_fragment layout and collects forty-six views from it, plus the root, into
 * one object of public final fields. All lookups happen inside a single constructor call, so each
 * field gets the view whose id sits at the same position in inflate, not one matched by name. Many
 * fields are filled from ids whose names differ from the field's; the source id is noted on those
 * fields, and renaming or retyping a view in the layout means checking that mapping here.
 */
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
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from about_layout, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView aboutPremiumTxt;

    @NonNull
    public final TextView adsConsentTxt;

    /**
     * Filled from ads_layout, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView alarmIcon;

    @NonNull
    public final ConstraintLayout alarmInfo;

    @NonNull
    public final TextView alarmSetTxt;

    /**
     * Filled from app_logo_img.
     */
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Filled from arrow_premium_img.
     */
    @NonNull
    public final ImageView shareImage;

    /**
     * Filled from brand_name_txt.
     */
    @NonNull
    public final TextView artistText;

    /**
     * Filled from brand_slogan_txt.
     */
    @NonNull
    public final TextView albumText;

    /**
     * Filled from chat_img.
     */
    @NonNull
    public final ImageView favoriteImage;

    /**
     * Filled from close_img; closeImage below comes from a different id.
     */
    @NonNull
    public final ImageView nextImage;

    /**
     * Filled from close_layout, a separate view from nextImage's close_img.
     */
    @NonNull
    public final ConstraintLayout closeLayout;

    @NonNull
    public final TextView contactUsTxt;

    @NonNull
    public final EditText emailEdt;

    /**
     * Filled from email_img, not close_img.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Filled from feedback_img.
     */
    @NonNull
    public final ImageView backImage;

    /**
     * Filled from logo_img, a separate view from app_logo_img behind thumbnailImage.
     */
    @NonNull
    public final ImageView menuImage;

    /**
     * Filled from main_layout, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView manageSubscriptionsTxt;

    /**
     * An EditText found under the plain id message, next to messageLayout from message_layout.
     */
    @NonNull
    public final EditText message;

    @NonNull
    public final ConstraintLayout messageLayout;

    /**
     * Filled from message_title_txt.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Filled from premium_txt.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView privacyBack;

    @NonNull
    public final TextView privacyPolicyXt;

    /**
     * Filled from reminder_img.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Filled from reminder_layout, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    /**
     * Filled from reminder_title_txt.
     */
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView sendMessage;

    /**
     * Filled from settings_title_txt.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sleepTimerTxt;

    /**
     * Filled from subscriptions_title_txt.
     */
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView timerIcon;

    /**
     * Filled from timer_layout, which must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Filled from timer_title_txt.
     */
    @NonNull
    public final TextView statusText;

    /**
     * An EditText found under the id title, distinct from linkText, which comes from
     * toolbar_title.
     */
    @NonNull
    public final EditText title;

    @NonNull
    public final TextView linkText;

    /**
     * Declared only as View, so only View methods such as visibility and click handling are
     * available without a cast.
     */
    @NonNull
    public final View transparentView;

    @NonNull
    public final TextView unlockPremium;

    /**
     * Filled from version_txt.
     */
    @NonNull
    public final TextView hintText;

    /**
     * The only WebView here; its settings and the page it loads are left to the caller.
     */
    @NonNull
    public final WebView webViewAccount;

    @NonNull
    public final ConstraintLayout webViewLayout;

    /**
     * Filled from web_view_toolbar, held as a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout progressLayout;

    /**
     * Stores each argument unchanged with no checks. With forty-six views and many shared types, a
     * shifted argument compiles and binds the wrong view, so inflate's id list must change
     * together with this parameter list.
     */
    public MainScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView aboutPremiumTxt,
        @NonNull TextView adsConsentTxt,
        @NonNull ConstraintLayout headerLayout,
        @NonNull ImageView alarmIcon,
        @NonNull ConstraintLayout alarmInfo,
        @NonNull TextView alarmSetTxt,
        @NonNull ImageView thumbnailImage,
        @NonNull ImageView shareImage,
        @NonNull TextView artistText,
        @NonNull TextView albumText,
        @NonNull ImageView favoriteImage,
        @NonNull ImageView nextImage,
        @NonNull ConstraintLayout closeLayout,
        @NonNull TextView contactUsTxt,
        @NonNull EditText emailEdt,
        @NonNull ImageView closeImage,
        @NonNull ImageView backImage,
        @NonNull ImageView menuImage,
        @NonNull ConstraintLayout searchLayout,
        @NonNull TextView manageSubscriptionsTxt,
        @NonNull EditText message,
        @NonNull ConstraintLayout messageLayout,
        @NonNull TextView countText,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull TextView priceText,
        @NonNull ImageView privacyBack,
        @NonNull TextView privacyPolicyXt,
        @NonNull ImageView avatarImage,
        @NonNull ConstraintLayout bannerLayout,
        @NonNull TextView dateText,
        @NonNull TextView sendMessage,
        @NonNull TextView nameText,
        @NonNull TextView sleepTimerTxt,
        @NonNull TextView categoryText,
        @NonNull ImageView timerIcon,
        @NonNull ConstraintLayout detailLayout,
        @NonNull TextView statusText,
        @NonNull EditText title,
        @NonNull TextView linkText,
        @NonNull View transparentView,
        @NonNull TextView unlockPremium,
        @NonNull TextView hintText,
        @NonNull WebView webViewAccount,
        @NonNull ConstraintLayout webViewLayout,
        @NonNull ConstraintLayout progressLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.aboutPremiumTxt = aboutPremiumTxt;
        this.adsConsentTxt = adsConsentTxt;
        this.headerLayout = headerLayout;
        this.alarmIcon = alarmIcon;
        this.alarmInfo = alarmInfo;
        this.alarmSetTxt = alarmSetTxt;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.artistText = artistText;
        this.albumText = albumText;
        this.favoriteImage = favoriteImage;
        this.nextImage = nextImage;
        this.closeLayout = closeLayout;
        this.contactUsTxt = contactUsTxt;
        this.emailEdt = emailEdt;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.searchLayout = searchLayout;
        this.manageSubscriptionsTxt = manageSubscriptionsTxt;
        this.message = message;
        this.messageLayout = messageLayout;
        this.countText = countText;
        this.nestedScrollView = nestedScrollView;
        this.priceText = priceText;
        this.privacyBack = privacyBack;
        this.privacyPolicyXt = privacyPolicyXt;
        this.avatarImage = avatarImage;
        this.bannerLayout = bannerLayout;
        this.dateText = dateText;
        this.sendMessage = sendMessage;
        this.nameText = nameText;
        this.sleepTimerTxt = sleepTimerTxt;
        this.categoryText = categoryText;
        this.timerIcon = timerIcon;
        this.detailLayout = detailLayout;
        this.statusText = statusText;
        this.title = title;
        this.linkText = linkText;
        this.transparentView = transparentView;
        this.unlockPremium = unlockPremium;
        this.hintText = hintText;
        this.webViewAccount = webViewAccount;
        this.webViewLayout = webViewLayout;
        this.progressLayout = progressLayout;
    }

    /**
     * The account screen's views, one field each in the alphabetical order of their ids.
     */
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends layout params to the inflated root, and attachToParent is
        // passed straight through to inflate.
        final View root = inflater.inflate(R.layout.account_fragment, parent, attachToParent);
        // Each find result takes its type from the parameter it fills, so a view whose class does
        // not match that slot is not caught by the compiler.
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
