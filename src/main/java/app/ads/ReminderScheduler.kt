/*
 * Schedules a broadcast to AlarmReceiver at a given hour and minute, either daily or once, and
 * enables the BootReceiver component. scheduleAlarm always enables BootReceiver at its end. Only a
 * direct call with mode false disables it.
 */
package app.ads

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.prisatra.healingfrequencies.broadcast.AlarmReceiver
import com.prisatra.healingfrequencies.broadcast.BootReceiver
import java.util.Calendar

class ReminderScheduler {
    fun setBootReceiverEnabled(context: Context, mode: Boolean) {
        val pm = context.packageManager
        val componentName = ComponentName(context, BootReceiver::class.java)
        // A mode of true maps to enabled and false to disabled. The DONT_KILL_APP flag on the next
        // call keeps the running process alive while the state changes.
        val cm: Int = if (mode) {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        pm.setComponentEnabledSetting(componentName, cm, PackageManager.DONT_KILL_APP)
    }

    fun scheduleAlarm(
        context: Context,
        switch: Boolean,
        publicHour: Int,
        publicMinute: Int
    ) {
        // Uses today's date with the given time. A time already past is moved to tomorrow.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = publicHour
        calendar[Calendar.MINUTE] = publicMinute
        calendar[Calendar.SECOND] = 0
        // Example: called at 18:30 for 07:15, the calendar holds today 07:15, which is before now,
        // so the alarm moves to tomorrow 07:15.
        if (calendar.before(Calendar.getInstance())) calendar.add(Calendar.DAY_OF_MONTH, 1)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // Request code 1 with the same intent yields the same PendingIntent on every call.
        // AlarmManager therefore replaces any earlier alarm instead of adding another.
        val pending = PendingIntent.getBroadcast(context, 1, alarmIntent, 0)

        // When switch is true, the alarm repeats every day from the first trigger. When it is
        // false, one exact alarm fires.
        if(switch) {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pending
            )
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pending
            )
        }
        setBootReceiverEnabled(context, true)
    }
}
