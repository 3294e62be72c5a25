/*
 * NotificationAdapter supplies the media notification's tap intent, title, text and artwork. Each
 * value comes from the song in SharedCache.cachedSongs at the player's current window index.
 * Looking up the title also stores that song in the shared view model's currentSong, so the UI
 * follows the notification's refreshes. Artwork loads asynchronously: Glide later delivers the
 * bitmap through ArtworkTarget.
 */
package app.player

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.service.PlayerService
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import app.util.SharedCache

class NotificationAdapter(private val service: PlayerService) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Tapping the notification opens MainActivity. Request code 0 with FLAG_UPDATE_CURRENT reuses
     * one PendingIntent and updates it.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent =
            getActivity(
                    service, 0,
                    Intent(service, MainActivity::class.java),
                    FLAG_UPDATE_CURRENT
            )

    override fun getCurrentContentTitle(player: Player): CharSequence {
        service.player?.let {
            SharedCache.cachedSongs?.get(it.currentWindowIndex)?.let { song ->
                PlayerService.getPlayerSharedViewModel(service).currentSong.value = song
            }
        }
        // Falls back to the fixed text when the player, the cache or the song is null.
        return service.player?.let { SharedCache.cachedSongs?.get(it.currentWindowIndex)?.title }
                ?: "Can't retrieve info"
    }

    override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        service.player?.let {
            val thumbnail = SharedCache.cachedSongs?.get(it.currentWindowIndex)?.thumbnailUrl
            if (thumbnail != null) {
                Glide.with(service)
                        .asBitmap()
                        .load(thumbnail)
                        .into(ArtworkTarget(callback))
            }
        }
        // Returning null leaves the icon empty for now; the callback fills it once Glide finishes.
        return null
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return service.player?.let {
            // The song's duration string is shown as the notification text.
            SharedCache.cachedSongs?.get(it.currentWindowIndex)?.duration
        } ?: "No info"
    }
}
