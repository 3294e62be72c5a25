/*
 * Pairs a title TextView with a RecyclerView under a ConstraintLayout root, fixed by the
 * constructor. No adapter or layout manager is set here, and the RecyclerView shows no rows until
 * both are given.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView titleText,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

}
