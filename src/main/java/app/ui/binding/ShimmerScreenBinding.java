/*
 * Inflates the category_songs_fragment layout and gathers its list, scroll view, shimmer layout,
 * header and an error block bound through RetryStateBinding. A SongInfoBinding is built from the
 * song_info subtree and handed to the constructor, but since it is not stored, its views can only
 * be reached by searching rootView again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prisatra.healingfrequencies.R;

public final class ShimmerScreenBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RetryStateBinding emptyState;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    // songInfo is accepted but not kept in a field
    public ShimmerScreenBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull RetryStateBinding emptyState,
        @NonNull ConstraintLayout headerLayout,
        @NonNull RecyclerView recyclerView,
        @NonNull SongInfoBinding songInfo,
        @NonNull NestedScrollView scrollView,
        @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends layout params to the inflated root, and attachToParent is
        // passed through unchanged.
        final View root = inflater.inflate(R.layout.category_songs_fragment, parent, attachToParent);
        // song_info is found first because its five children are looked up under it for the
        // SongInfoBinding below.
        final ConstraintLayout songInfo = RequiredViews.find(root, R.id.song_info);
        // Nested lookups run while the arguments are built: error_layout goes to
        // RetryStateBinding.bind, which throws if any of its four children is missing,
        // contentLayout comes from connection_layout and scrollView from shimmer_scroll.
        return new ShimmerScreenBinding((ConstraintLayout) root, RequiredViews.find(root, R.id.connection_layout),
            RetryStateBinding.bind(RequiredViews.find(root, R.id.error_layout)), RequiredViews.find(root, R.id.header_layout),
            RequiredViews.find(root, R.id.category_recycler),
            new SongInfoBinding(songInfo, RequiredViews.find(songInfo, R.id.song_info_img),
                RequiredViews.find(songInfo, R.id.song_info_title), RequiredViews.find(songInfo, R.id.song_info_artist),
                RequiredViews.find(songInfo, R.id.song_info_duration), RequiredViews.find(songInfo, R.id.song_info_date)),
            RequiredViews.find(root, R.id.shimmer_scroll), RequiredViews.find(root, R.id.shimmer_layout));
    }
}
