/*
 * Groups a ConstraintLayout root with a title, an icon and two more texts, set once by the
 * constructor. ListScreenBinding keeps one as its footerSection.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusBarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * The three TextView parameters are not all adjacent: iconImage sits between titleText and
     * subtitleText.
     */
    public StatusBarBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull ImageView iconImage,
        @NonNull TextView subtitleText,
        @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
