/*
 * NotificationListener ties the service's lifetime to the playback notification. An ongoing
 * notification promotes the service to the foreground, and cancelling the notification shuts the
 * service down.
 */
package app.player

import android.app.Notification
import com.prisatra.healingfrequencies.service.PlayerService
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class NotificationListener(private val service: PlayerService) : PlayerNotificationManager.NotificationListener {
    override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
    ) {
        // Posts that are not ongoing do not call startForeground.
        if (ongoing)
            service.startForeground(notificationId, notification)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        // This runs whether the user or the system cancelled the notification. It marks the player
        // unprepared, removes the notification and stops the service.
        service.isPrepared = false
        service.stopForeground(true)
        service.stopSelf()
    }
}
