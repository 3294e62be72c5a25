/*
 * Keeps a profile row's ConstraintLayout root, an inner layout, a name text and a round avatar
 * image, all set once through the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * The avatar slot takes a CircleImageView, so a plain ImageView does not fit here.
     */
    public ProfileItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull TextView nameText,
        @NonNull CircleImageView avatarImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

}
