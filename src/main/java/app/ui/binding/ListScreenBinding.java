/*
 * Keeps a list screen's views: a floating action button, a list, a progress bar, two more layouts
 * and nested header and footer bindings. Only a constructor is offered, so both nested bindings
 * are built before it is called.
 */
package app.ui.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListScreenBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ItemHeaderBinding headerSection;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StatusBarBinding footerSection;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * rootView, contentLayout and emptyLayout are all ConstraintLayouts, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    public ListScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton fab,
        @NonNull ItemHeaderBinding headerSection,
        @NonNull RecyclerView recyclerView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull StatusBarBinding footerSection,
        @NonNull ProgressBar progressBar,
        @NonNull ConstraintLayout emptyLayout) {
        this.rootView = rootView;
        this.fab = fab;
        this.headerSection = headerSection;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.footerSection = footerSection;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
    }

}
