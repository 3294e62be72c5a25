/*
 * Bottom-anchored, non-cancelable dialog fragment where the user picks hours and minutes on two
 * NumberPickers. When the view is created, the panel slides in over 300 ms. Confirm passes the
 * current picker values to TimeSetListener. Confirm and cancel both slide the panel out and post
 * TimePickerDismissTask for 260 ms later, so the dialog closes about 40 ms before that slide ends.
 * The binding built in onCreateView is what onViewCreated configures.
 */
package app.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.resource.ViewIds
import app.ui.binding.TimerPickerBinding
import app.util.VisibilityToggleListener
import com.prisatra.healingfrequencies.R

/**
 * When listener is null, confirm still animates and closes but reports nothing.
 */
class TimePickerDialog(private val listener: TimeSetListener? = null) : DialogFragment() {
    interface TimeSetListener {
        /**
         * Hours arrive in 0 to 9 and minutes in 1 to 59, the ranges set in onViewCreated.
         */
        fun onTimeSet(hours: Int, minutes: Int)
    }

    private var binding: TimerPickerBinding? = null

    /**
     * A true argument slides the panel in, and false slides it out. The layout is found through
     * ViewIds in the fragment's current view. Nothing happens when there is no context or the
     * layout is not found.
     */
    fun animateSlide(isShowing: Boolean) {
        if (context != null) {
            val context = context
            val view =
                this.view?.findViewById<ConstraintLayout>(ViewIds.select_time_layout)
            if (context != null && view != null) {
                val slide = AnimationUtils.loadAnimation(
                    context, if (isShowing) R.anim.slide_in_from_bottom else R.anim.slide_out_to_bottom
                )
                // This overrides the animation resource's duration, and the 260 ms dismiss delay
                // is shorter than it.
                slide.duration = 300
                view.startAnimation(slide)
                slide.setAnimationListener(
                    VisibilityToggleListener(
                        view,
                        context,
                        view,
                        isShowing
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This blocks back and outside-tap dismissal, so only the buttons close the dialog.
        // onStart sets it again.
        isCancelable = false
        val rootView = inflater.inflate(R.layout.time_picker_layout, container, false)

        // Fails like view binding does when a required view is missing from the layout
        fun <T : View> findRequired(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // TimerPickerBinding takes these by position, so the argument order decides which property
        // each view becomes.
        val cancelButton = findRequired<Button>(R.id.cancel_timer)
        val hours = findRequired<TextView>(R.id.hours)
        val hoursPicker = findRequired<NumberPicker>(R.id.hours_picker)
        val minutesPicker = findRequired<NumberPicker>(R.id.minutes_picker)
        val timerLayout = findRequired<ConstraintLayout>(R.id.select_time_layout)
        val confirmButton = findRequired<Button>(R.id.start_timer)
        val hrsLabel = findRequired<TextView>(R.id.textView6)
        binding = TimerPickerBinding(
            rootView as ConstraintLayout,
            cancelButton,
            hours,
            hoursPicker,
            minutesPicker,
            timerLayout,
            confirmButton,
            hrsLabel
        )
        // The non-null assertion holds because binding was assigned just above.
        return binding!!.rootView
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window sits at the bottom edge, matching the slide-in-from-bottom animation.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        animateSlide(true)
        val b = binding ?: return
        // The hour picker keeps NumberPicker's default minimum of 0, giving hours from 0 to 9.
        b.hourPicker.maxValue = 9
        b.minutePicker.maxValue = 59
        // Zero minutes cannot be chosen. The shortest pick is 0 h 1 min, and the longest is 9 h 59
        // min.
        b.minutePicker.minValue = 1
        b.confirmButton.setOnClickListener {
            // The values are read at click time, after any scrolling the user did.
            listener?.onTimeSet(b.hourPicker.value, b.minutePicker.value)
            animateSlide(false)
            Handler(Looper.getMainLooper()).postDelayed(TimePickerDismissTask(this), 260)
        }
        b.cancelButton.setOnClickListener {
            // Cancel posts the dismiss first, then starts the slide-out, and never calls the
            // listener.
            Handler(Looper.getMainLooper()).postDelayed(TimePickerDismissTask(this), 260)
            animateSlide(false)
        }
    }

}
