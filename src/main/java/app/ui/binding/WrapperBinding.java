package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding whose layout has only its root.
 */
public final class WrapperBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public WrapperBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

}
