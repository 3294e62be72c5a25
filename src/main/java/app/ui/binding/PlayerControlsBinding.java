package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the player screen, holding transport buttons, a seek bar, two lists and time labels.
 */
public final class PlayerControlsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final ImageView prevImage;

    @NonNull
    public final ConstraintLayout controlsLayout;

    @NonNull
    public final ConstraintLayout seekLayout;

    /**
     * queueList and lyricsList are both RecyclerViews. Each needs its own adapter and layout
     * manager, and mixing them up compiles without complaint.
     */
    @NonNull
    public final RecyclerView queueList;

    @NonNull
    public final ImageView shuffleImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final RecyclerView lyricsList;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final ConstraintLayout miniLayout;

    @NonNull
    public final ImageView repeatImage;

    @NonNull
    public final ImageView likeImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout volumeLayout;

    /**
     * seekBar takes user input. progressBar is a separate ProgressBar, so updating one does not
     * move the other.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView downloadImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView addImage;

    /**
     * timeText and totalTimeText are separate labels. Each must be set on its own.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Thirty positional arguments, with long runs of ImageView and ConstraintLayout. The order
     * here must match the call site exactly, because a swap between same-typed views compiles but
     * binds the wrong view.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView coverImage,
        @NonNull ConstraintLayout contentLayout,
        @NonNull CardView cardView,
        @NonNull ImageView playImage,
        @NonNull ImageView nextImage,
        @NonNull ImageView prevImage,
        @NonNull ConstraintLayout controlsLayout,
        @NonNull ConstraintLayout seekLayout,
        @NonNull RecyclerView queueList,
        @NonNull ImageView shuffleImage,
        @NonNull TextView titleText,
        @NonNull ConstraintLayout bottomLayout,
        @NonNull RecyclerView lyricsList,
        @NonNull TextView artistText,
        @NonNull ConstraintLayout miniLayout,
        @NonNull ImageView repeatImage,
        @NonNull ImageView likeImage,
        @NonNull ImageView moreImage,
        @NonNull View divider,
        @NonNull ConstraintLayout volumeLayout,
        @NonNull SeekBar seekBar,
        @NonNull ConstraintLayout panelLayout,
        @NonNull ImageView downloadImage,
        @NonNull ImageView shareImage,
        @NonNull ImageView addImage,
        @NonNull TextView timeText,
        @NonNull ProgressBar progressBar,
        @NonNull TextView totalTimeText,
        @NonNull TextView subtitleText) {
        // Plain assignments with no checks or copies.
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.playImage = playImage;
        this.nextImage = nextImage;
        this.prevImage = prevImage;
        this.controlsLayout = controlsLayout;
        this.seekLayout = seekLayout;
        this.queueList = queueList;
        this.shuffleImage = shuffleImage;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.lyricsList = lyricsList;
        this.artistText = artistText;
        this.miniLayout = miniLayout;
        this.repeatImage = repeatImage;
        this.likeImage = likeImage;
        this.moreImage = moreImage;
        this.divider = divider;
        this.volumeLayout = volumeLayout;
        this.seekBar = seekBar;
        this.panelLayout = panelLayout;
        this.downloadImage = downloadImage;
        this.shareImage = shareImage;
        this.addImage = addImage;
        this.timeText = timeText;
        this.progressBar = progressBar;
        this.totalTimeText = totalTimeText;
        this.subtitleText = subtitleText;
    }

}
