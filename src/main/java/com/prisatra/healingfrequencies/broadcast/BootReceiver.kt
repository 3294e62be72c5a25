/*
 * Reschedules the saved reminder after the device finishes booting. It reads the reminder flag,
 * the daily flag and the time from the preference keys that AlarmReceiver and the scheduler share,
 * and passes them to ReminderScheduler.scheduleAlarm.
 */
package com.prisatra.healingfrequencies.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.util.Prefs
import app.ads.ReminderScheduler

class BootReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        // Comparing the action string means any other broadcast delivered here does nothing.
        if (context != null && intent?.action == "android.intent.action.BOOT_COMPLETED") {
            // When preferences are null, no reminder is scheduled.
            Prefs.preferences?.let {
                val isReminderSet = it.getBoolean("REMINDER", false)
                // Only a reminder still set is scheduled again; a one-time one that fired is not.
                if (isReminderSet) ReminderScheduler().scheduleAlarm(
                        context,
                        it.getBoolean("RUN DAILY", false),
                        it.getInt("ALARM HOURS", 0),
                        it.getInt("ALARM MINUTES", 0)
                )
            }
        }

    }

}
