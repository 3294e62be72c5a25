/*
 * Inflates the song_list_item layout and wraps its root, card, image and title views in one object
 * for a list row. The inflated root is passed as both rootView and contentLayout, so those two
 * fields hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisatra.healingfrequencies.R;

public final class CardRowBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public CardRowBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView cardView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * parent, when not null, lends its layout params to the inflated root, and attachToParent is
     * handed to inflate unchanged.
     */
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.song_list_item, parent, attachToParent);
        // Arguments follow the constructor order, and each found view takes its type from the slot
        // it fills, so swapping two ids is not caught by the compiler.
        return new CardRowBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.song_card),
            (ConstraintLayout) root, RequiredViews.find(root, R.id.song_img), RequiredViews.find(root, R.id.song_title));
    }
}
