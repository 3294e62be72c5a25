/*
 * Keeps a song summary block: a ConstraintLayout root, an image and four TextViews for title,
 * artist, duration and date. ShimmerScreenBinding.inflate creates one from the song_info subtree,
 * passing song_info_img, song_info_title, song_info_artist, song_info_duration and song_info_date
 * in this constructor's order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SongInfoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView dateText;

    public SongInfoBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull TextView titleText,
        @NonNull TextView artistText,
        @NonNull TextView durationText,
        @NonNull TextView dateText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.dateText = dateText;
    }

}
