/*
 * Groups two NumberPickers, cancel and confirm Buttons, a title and a message under a
 * ConstraintLayout root. No ranges are set here, so each NumberPicker keeps its default range
 * until setMinValue and setMaxValue are called.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TimerPickerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView messageText;

    /**
     * cancelButton and confirmButton share the Button type at the second and seventh slots, and
     * hourPicker and minutePicker are adjacent, so swapping either pair compiles without
     * complaint.
     */
    public TimerPickerBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button cancelButton,
        @NonNull TextView titleText,
        @NonNull NumberPicker hourPicker,
        @NonNull NumberPicker minutePicker,
        @NonNull ConstraintLayout contentLayout,
        @NonNull Button confirmButton,
        @NonNull TextView messageText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

}
