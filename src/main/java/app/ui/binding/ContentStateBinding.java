/*
 * Groups a content screen's views: a header, a text and icon, a list, a progress bar, an inner
 * layout and a retry block. The header and retry parts are whole bindings of their own, so their
 * children are reached through headerSection and retryState.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentStateBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ItemHeaderBinding headerSection;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RetryStateBinding retryState;

    /**
     * Only a constructor is offered, so the caller finds every view and builds both nested
     * bindings before this call; three ConstraintLayout-typed slots sit apart and are easy to mix
     * up.
     */
    public ContentStateBinding(@NonNull ConstraintLayout rootView,
        @NonNull ItemHeaderBinding headerSection,
        @NonNull TextView emptyText,
        @NonNull ImageView iconImage,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ProgressBar progressBar,
        @NonNull RetryStateBinding retryState) {
        this.rootView = rootView;
        this.headerSection = headerSection;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.retryState = retryState;
    }

}
