/*
 * Keeps a ConstraintLayout and six TextViews of a text-only block, fixed at construction. Only a
 * constructor is offered, so every view is found by the caller.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoGridBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    /**
     * All six TextView parameters share one type, so passing them in the wrong order shows text in
     * the wrong place with no compile error.
     */
    public InfoGridBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView valueText,
        @NonNull TextView labelText,
        @NonNull TextView detailText,
        @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
