/*
 * Posts a reminder notification when an alarm broadcast arrives. On Android O and later it first
 * registers the "Reminder" channel, so the builder's channel id resolves. Tapping the notification
 * opens MainActivity and dismisses it. After posting, a reminder that is not daily is marked unset
 * in preferences, and BootReceiver reads that flag to decide whether to reschedule after a reboot.
 */
package com.prisatra.healingfrequencies.broadcast

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity

import app.util.Prefs

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing can be posted, so the broadcast is ignored.
        if (context != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = "Reminder"
                val description = "Channel used to send reminder notification"
                val importance = NotificationManager.IMPORTANCE_HIGH
                // The id and visible name are both "Reminder", and the id must match the one
                // passed to NotificationCompat.Builder below. Creating the channel again on each
                // alarm keeps the settings the user already chose for it.
                val channel = NotificationChannel(name, name, importance)
                channel.description = description
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(channel)
            }

            val notifyIntent = Intent(context, MainActivity::class.java)

            // Before Android O the channel id is ignored, and the priority set below decides how
            // prominently the notification shows.
            val notificationBuilder = NotificationCompat.Builder(context, "Reminder")
                .setSmallIcon(R.drawable.ic_alarm)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, 0, notifyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)


            val notificationManager = NotificationManagerCompat.from(context)

            // Because the id is fixed, a new reminder replaces one still showing instead of
            // stacking beside it.
            notificationManager.notify(122, notificationBuilder.build())
            // "REMINDER" is cleared only when "RUN DAILY" is stored false or is absent. If
            // preferences are null, null == false is false, so nothing is written.
            if (Prefs.preferences?.getBoolean("RUN DAILY", false) == false)
                Prefs.preferences?.edit()?.putBoolean("REMINDER", false)?.apply()

        }
    }

}
