/*
 * Shows a bottom-pinned dialog where the user picks a time and a switch state, then starts or
 * cancels. The time picker follows the device's 12/24-hour setting. Each button gets an
 * AlarmClickListener that reads the views, reports to the TimerListener given at construction,
 * slides the time layout out with animateSlide(false) and calls dismissDelayed. animateSlide(true)
 * runs from onViewCreated, when requireView() already returns the inflated layout.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.resource.ViewIds
import app.util.VisibilityToggleListener
import com.prisatra.healingfrequencies.R

class AlarmDialog(
    private val timerListener: TimerListener? = null,
) : DialogFragment() {

    /**
     * Reports the outcome: onTimeSet with the switch state and chosen time, or cancel.
     */
    interface TimerListener {
        fun onTimeSet(isChecked: Boolean, hour: Int, minute: Int)
        fun cancel()
    }

    /**
     * Slides the select-time layout in or out, overriding each animation to 300 ms, the same wait
     * dismissDelayed uses before dismissing. requireView() throws without a live view, so it is
     * called only from onViewCreated and the click handlers.
     */
    fun animateSlide(expand: Boolean) {
        if (this.context != null) {
            val context = this.context
            val layout = this.requireView().findViewById<ConstraintLayout>(ViewIds.select_time_layout)
            if (context != null && layout != null) {
                if (expand) {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)
                    animation.duration = 300
                    layout.startAnimation(animation)
                    animation.setAnimationListener(VisibilityToggleListener(layout, context, layout, true))
                } else {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
                    animation.duration = 300
                    layout.startAnimation(animation)
                    animation.setAnimationListener(VisibilityToggleListener(layout, context, layout, false))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the arguments it was built with, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back presses and outside touches cannot close it, which leaves the two buttons and the
        // restore check in onCreate.
        this.isCancelable = false
        return inflater.inflate(R.layout.alarm_dialog_layout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: full width, height wrapping the content,
        // pinned to the bottom, and transparent behind the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.dialog?.window?.setGravity(Gravity.BOTTOM)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        animateSlide(true)

        val timePicker = this.requireView().findViewById<TimePicker>(ViewIds.time_picker)

        // This affects display only; the hour read back is 0–23 in both modes.
        if (!android.text.format.DateFormat.is24HourFormat(this.context)) {
            timePicker.setIs24HourView(false)
        } else {
            timePicker.setIs24HourView(true)
        }

        val startTimer = this.requireView().findViewById<Button>(ViewIds.start_timer)
        // Index 0 selects the start branch in AlarmClickListener, and index 1 the cancel branch.
        startTimer.setOnClickListener(AlarmClickListener(0, this))

        val cancelTimer = this.requireView().findViewById<Button>(ViewIds.cancel_timer)
        cancelTimer.setOnClickListener(AlarmClickListener(1, this))
    }

    class AlarmClickListener(
        private val index: Int,
        private val owner: AlarmDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    // hour and minute exist from API 23; older releases use currentHour and
                    // currentMinute. For example, 7:05 PM gives hour 19 and minute 5.
                    val hour: Int =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            owner.requireView().findViewById<TimePicker>(ViewIds.time_picker).hour
                        } else {
                            owner.requireView().findViewById<TimePicker>(ViewIds.time_picker).currentHour
                        }
                    val minute: Int =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            owner.requireView().findViewById<TimePicker>(ViewIds.time_picker).minute
                        } else {
                            owner.requireView().findViewById<TimePicker>(ViewIds.time_picker).currentMinute
                        }

                    val switcher = owner.requireView().findViewById<SwitchCompat>(ViewIds.switcher)
                    val isChecked = switcher.isChecked

                    // The listener hears the result first, while the slide-out plays; without a
                    // listener the dialog still closes.
                    owner.timerListener?.onTimeSet(isChecked, hour, minute)

                    owner.animateSlide(false)
                    dismissDelayed(owner)
                    return
                }

                1 -> {
                    owner.timerListener?.cancel()
                    owner.animateSlide(false)
                    dismissDelayed(owner)
                    return
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        fun dismissDelayed(dialog: AlarmDialog) {
            // 300 ms matches the slide-out length, after which DialogDismissTask runs on the main
            // thread.
            Handler(Looper.getMainLooper()).postDelayed(DialogDismissTask(dialog), 300)
        }
    }

}
