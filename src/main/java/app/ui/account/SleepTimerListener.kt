package app.ui.account

import app.ui.dialog.TimePickerDialog
import com.prisatra.healingfrequencies.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Listener for handling sleep timer configuration from [TimePickerDialog].
 *
 * When the user selects a time (hours and minutes), this listener:
 * 1. Starts a coroutine-based timer that stops the [PlayerService] after the selected duration.
 * 2. Updates the UI to show that the timer is active (changing the cover image and button state).
 *
 * @constructor
 * @param [fragment] The [AccountFragment] instance that owns this listener.
 */
class SleepTimerListener(private val fragment: AccountFragment) : TimePickerDialog.TimeSetListener {

    /**
     * Called when the user confirms a time in [TimePickerDialog].
     *
     * @param hours The number of selected hours.
     * @param minutes The number of selected minutes.
     */
    override fun onTimeSet(hours: Int, minutes: Int) {
        // For example, 1 hour 30 minutes gives 3,600,000 + 1,800,000 = 5,400,000 ms. Zero for both
        // gives 0, so the timer fires without waiting.
        val millis = TimeUnit.HOURS.toMillis(hours.toLong()) + TimeUnit.MINUTES.toMillis(minutes.toLong())
        // The context is captured before launching, so the coroutine never calls requireContext
        // after the fragment may have detached.
        val context = fragment.requireContext()
        // The previous Job is replaced, so cancelling viewModel.job afterwards affects only the
        // timer launched below.
        fragment.viewModel.job = Job()
        fragment.viewModel.playing.value = true
        // Because the scope is bound to that Job, cancelling the Job cancels the pending delay.
        val scope = CoroutineScope(Dispatchers.Main + fragment.viewModel.job)
        scope.launch { fragment.viewModel.startTimer(delayMillis = millis, context = context) }
        fragment.binding?.timerIcon?.setImageResource(R.drawable.ic_sleeptimer_on)
        fragment.binding?.timerIcon?.tag = R.drawable.ic_sleeptimer_on.toString()
        fragment.refreshTimerState()
    }
}
