package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the premium dialog, its views given in the alphabetical order of their ids. Only the
 * root and the three buttons are kept.
 */
public final class PremiumDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView premiumDialogOk;

    @NonNull
    public final TextView unlock6Months;

    @NonNull
    public final TextView unlockOneYear;

    public PremiumDialogBinding(@NonNull ConstraintLayout root,
        @NonNull TextView fifthParagraph,
        @NonNull TextView firstParagraph,
        @NonNull TextView fourthParagraph,
        @NonNull ConstraintLayout infoPremiumLayout,
        @NonNull View line,
        @NonNull TextView premiumDialogOk,
        @NonNull TextView premiumTitle,
        @NonNull TextView secondParagraph,
        @NonNull TextView thirdParagraph,
        @NonNull TextView unlock6Months,
        @NonNull TextView unlockOneYear) {
        this.root = root;
        this.premiumDialogOk = premiumDialogOk;
        this.unlock6Months = unlock6Months;
        this.unlockOneYear = unlockOneYear;
    }
}
