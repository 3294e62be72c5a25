/*
 * Inflates the playlists_container layout and keeps only its root, cast to ConstraintLayout; no
 * child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisatra.healingfrequencies.R;

public final class WrapperBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public WrapperBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static WrapperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends its layout params to the root, and attachToParent is passed to
        // inflate unchanged.
        return new WrapperBinding((ConstraintLayout) inflater.inflate(R.layout.playlists_container, parent, attachToParent));
    }
}
