/*
 * Keeps thirty views, from image controls and a seek bar to two RecyclerViews and several layouts,
 * as public final fields. Only a constructor is offered, so every view is found by the caller and
 * passed in exact parameter order; many neighbouring parameters share a type, so a swap compiles
 * and binds the wrong view. No field is ever reassigned, so a binding stays tied to the views it
 * was built with.
 */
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

public final class PlayerControlsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addToPlaylist;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Typed as CardView, so corner radius and elevation are set through CardView methods such as
     * setRadius and setCardElevation.
     */
    @NonNull
    public final CardView cardMusicScreen;

    @NonNull
    public final ImageView closeFrequencyListImg;

    /**
     * closeRv and closeFrequencyListImg are separate ImageViews, and each needs its own click
     * listener.
     */
    @NonNull
    public final ImageView closeRv;

    @NonNull
    public final ImageView frequenciesImg;

    @NonNull
    public final ConstraintLayout frequencyControllerLayout;

    @NonNull
    public final ConstraintLayout frequencyListLayout;

    /**
     * frequencyListRv and msPlaylistsRv are both RecyclerViews. Each needs its own adapter and layout
     * manager, and mixing them up compiles without complaint.
     */
    @NonNull
    public final RecyclerView frequencyListRv;

    @NonNull
    public final ImageView frequencyStopImg;

    @NonNull
    public final TextView msFrequencyTitle;

    @NonNull
    public final ConstraintLayout msPlaylistsLayout;

    @NonNull
    public final RecyclerView msPlaylistsRv;

    @NonNull
    public final TextView musicCategoryName;

    @NonNull
    public final ConstraintLayout musicControlsLayout;

    @NonNull
    public final ImageView musicNextImg;

    /**
     * A single ImageView for the play control, so a play or pause look is shown by changing its
     * image; the view keeps no playing state of its own.
     */
    @NonNull
    public final ImageView musicPlayImg;

    @NonNull
    public final ImageView musicPreviousImg;

    /**
     * Declared only as View, so it has no content of its own; it is shown or hidden through
     * visibility or alpha.
     */
    @NonNull
    public final View musicScreenDarkView;

    @NonNull
    public final ConstraintLayout musicScreenLayout;

    /**
     * musicScreenSeekbar takes user input. songLoadingBar is a separate ProgressBar, so updating one does not
     * move the other.
     */
    @NonNull
    public final SeekBar musicScreenSeekbar;

    @NonNull
    public final ConstraintLayout musicScreenToolbar;

    @NonNull
    public final ImageView musicSongImg;

    /**
     * ImageView has no on or off flag of its own, so the repeat mode is tracked elsewhere and
     * shown through the image, tint or selected state.
     */
    @NonNull
    public final ImageView repeat;

    /**
     * Like repeat, the shuffle mode lives outside this view and is only reflected by it.
     */
    @NonNull
    public final ImageView shuffle;

    /**
     * songEndTime and songName are separate labels. Each must be set on its own.
     */
    @NonNull
    public final TextView songEndTime;

    /**
     * A plain ProgressBar; whether it spins or fills depends on its indeterminate setting in the
     * layout or in code.
     */
    @NonNull
    public final ProgressBar songLoadingBar;

    @NonNull
    public final TextView songName;

    /**
     * Shows only what is passed to setText, so the time format is up to the caller.
     */
    @NonNull
    public final TextView songStartTime;

    /**
     * Stores each of the thirty arguments with no null or type checks beyond the compiler's;
     * images, texts and layouts each repeat, so position alone ties a view to its field.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView addToPlaylist,
        @NonNull ConstraintLayout contentLayout,
        @NonNull CardView cardMusicScreen,
        @NonNull ImageView closeFrequencyListImg,
        @NonNull ImageView closeRv,
        @NonNull ImageView frequenciesImg,
        @NonNull ConstraintLayout frequencyControllerLayout,
        @NonNull ConstraintLayout frequencyListLayout,
        @NonNull RecyclerView frequencyListRv,
        @NonNull ImageView frequencyStopImg,
        @NonNull TextView msFrequencyTitle,
        @NonNull ConstraintLayout msPlaylistsLayout,
        @NonNull RecyclerView msPlaylistsRv,
        @NonNull TextView musicCategoryName,
        @NonNull ConstraintLayout musicControlsLayout,
        @NonNull ImageView musicNextImg,
        @NonNull ImageView musicPlayImg,
        @NonNull ImageView musicPreviousImg,
        @NonNull View musicScreenDarkView,
        @NonNull ConstraintLayout musicScreenLayout,
        @NonNull SeekBar musicScreenSeekbar,
        @NonNull ConstraintLayout musicScreenToolbar,
        @NonNull ImageView musicSongImg,
        @NonNull ImageView repeat,
        @NonNull ImageView shuffle,
        @NonNull TextView songEndTime,
        @NonNull ProgressBar songLoadingBar,
        @NonNull TextView songName,
        @NonNull TextView songStartTime) {
        // Every field is final, so this constructor is the only place any of them can be set.
        this.rootView = rootView;
        this.addToPlaylist = addToPlaylist;
        this.contentLayout = contentLayout;
        this.cardMusicScreen = cardMusicScreen;
        this.closeFrequencyListImg = closeFrequencyListImg;
        this.closeRv = closeRv;
        this.frequenciesImg = frequenciesImg;
        this.frequencyControllerLayout = frequencyControllerLayout;
        this.frequencyListLayout = frequencyListLayout;
        this.frequencyListRv = frequencyListRv;
        this.frequencyStopImg = frequencyStopImg;
        this.msFrequencyTitle = msFrequencyTitle;
        this.msPlaylistsLayout = msPlaylistsLayout;
        this.msPlaylistsRv = msPlaylistsRv;
        this.musicCategoryName = musicCategoryName;
        this.musicControlsLayout = musicControlsLayout;
        this.musicNextImg = musicNextImg;
        this.musicPlayImg = musicPlayImg;
        this.musicPreviousImg = musicPreviousImg;
        this.musicScreenDarkView = musicScreenDarkView;
        this.musicScreenLayout = musicScreenLayout;
        this.musicScreenSeekbar = musicScreenSeekbar;
        this.musicScreenToolbar = musicScreenToolbar;
        this.musicSongImg = musicSongImg;
        this.repeat = repeat;
        this.shuffle = shuffle;
        this.songEndTime = songEndTime;
        this.songLoadingBar = songLoadingBar;
        this.songName = songName;
        this.songStartTime = songStartTime;
    }

}
