/*
 * Wraps an already inflated row whose root is a LinearLayout, pulling out texts, an image and a
 * divider by id. bind does no inflating, so the caller owns the view and decides where it is
 * attached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisatra.healingfrequencies.R;

public final class DetailRowBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    public DetailRowBinding(@NonNull LinearLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull ImageView iconImage,
        @NonNull TextView valueText,
        @NonNull TextView labelText,
        @NonNull View divider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.divider = divider;
    }

    /**
     * view must be the LinearLayout root itself, since it is cast straight to that type. Ids go in
     * constructor order, so iconImage gets generic_close_img, valueText gets generic_left_btn and
     * labelText gets generic_right_btn.
     */
    public static DetailRowBinding bind(@NonNull View view) {
        return new DetailRowBinding((LinearLayout) view, RequiredViews.find(view, R.id.generic_title),
            RequiredViews.find(view, R.id.generic_description), RequiredViews.find(view, R.id.generic_close_img),
            RequiredViews.find(view, R.id.generic_left_btn), RequiredViews.find(view, R.id.generic_right_btn),
            RequiredViews.find(view, R.id.generic_divider));
    }
}
