package app.ui.account

import android.content.ComponentName
import android.content.pm.PackageManager
import app.ads.ReminderScheduler
import app.ui.dialog.AlarmDialog
import app.util.Prefs
import com.prisatra.healingfrequencies.broadcast.BootReceiver

/**
 * Handles time selection from [AlarmDialog.TimerListener]
 * and schedules a reminder for the user.
 *
 * Called when the user confirms the time in the alarm dialog.
 * Enables the boot receiver, saves preferences, and triggers
 * alarm scheduling through [ReminderScheduler].
 *
 * @constructor
 * @param fragment The [AccountFragment] instance that owns this listener.
 */
class ReminderTimeListener(private val fragment: AccountFragment) : AlarmDialog.TimerListener {

    /**
     * Called when the user confirms the time in the alarm dialog.
     *
     * @param dailyAlarm Whether the alarm should repeat daily.
     * @param hour The selected hour.
     * @param minute The selected minute.
     */
    override fun onTimeSet(dailyAlarm: Boolean, hour: Int, minute: Int) {
        ReminderScheduler().scheduleAlarm(fragment.requireContext(), dailyAlarm, hour, minute)
        val receiver = ComponentName(fragment.requireContext(), BootReceiver::class.java)
        // DONT_KILL_APP keeps the process alive while BootReceiver's enabled state changes. The
        // alarm is already scheduled before this point.
        fragment.requireContext().packageManager.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        // Each value is a separate edit and apply. If Prefs.preferences is null, nothing is saved,
        // yet the alarm stays scheduled.
        Prefs.preferences?.edit()?.putInt("ALARM HOURS", hour)?.apply()
        Prefs.preferences?.edit()?.putInt("ALARM MINUTES", minute)?.apply()
        Prefs.preferences?.edit()?.putBoolean("REMINDER", true)?.apply()
        Prefs.preferences?.edit()?.putBoolean("RUN DAILY", dailyAlarm)?.apply()
        // This runs after all four preferences are written, so the refreshed state sees the new
        // hour, minute and flags.
        fragment.refreshAlarmState()
    }

    /**
     * Called when the alarm dialog is cancelled; does nothing.
     */
    override fun cancel() {}
}
