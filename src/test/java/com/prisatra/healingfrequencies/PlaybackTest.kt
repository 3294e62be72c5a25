/*
 * Checks playback started from the categories list, and recovery from a dead backend. The first
 * test taps the first song of the second category and follows it into the player's media item, the
 * posted notification and the Music tab title. It then sends a STOP_PLAYER intent to the service
 * and expects an idle player. The second test starts with no backend so the error block shows,
 * then starts one and retries.
 */
package com.prisatra.healingfrequencies

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.service.PlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @Test
    fun tappingASongPlaysItWithItsNotificationAndTheMusicTabShowsIt() {
        val backend = AppRunner.startBackend()
        try {
            val activity = AppRunner.launch().get()
            AppRunner.settle(2000)
            AppRunner.tapSong(activity, category = 1, song = 0)
            val player = activity.playerService!!.player!!
            assertEquals("${backend.baseUrl()}audio/tone-528.wav", player.currentMediaItem!!.playbackProperties!!.uri.toString())
            assertTrue(player.playWhenReady)
            // Paused at once, since the shadow audio track plays through a song in no time.
            player.playWhenReady = false
            AppRunner.settleUntil { player.playbackState == Player.STATE_READY }
            assertEquals(0, player.currentWindowIndex)
            val manager = activity.getSystemService(NotificationManager::class.java)
            // The notification manager shadow keeps every posted notification, so the song title
            // must be among their titles; the title list doubles as the failure message.
            val titles = shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
            assertTrue(titles.toString(), "Clear Mind 528 Hz" in titles)

            activity.binding.bottomNavigation.selectedItemId = R.id.music_bottom_nav
            AppRunner.settle(500)
            assertEquals("Clear Mind 528 Hz", activity.findViewById<TextView>(R.id.song_name).text.toString())

            // onStartCommand is called directly with the STOP_PLAYER extra, and the player must
            // drop to idle.
            activity.playerService!!.onStartCommand(Intent(activity, PlayerService::class.java).putExtra("STOP_PLAYER", "stop"), 0, 1)
            assertEquals(Player.STATE_IDLE, player.playbackState)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withTheServerDownTheErrorShowsAndRetryListsTheCategories() {
        val activity = AppRunner.launch().get()
        val errorBlock = activity.findViewById<View>(R.id.connection_layout)
        assertEquals(View.VISIBLE, errorBlock.visibility)
        val backend = AppRunner.startBackend()
        try {
            // The backend starts only after the first load failed. So the retry alone must hide
            // the error block and list the three categories.
            activity.findViewById<View>(R.id.try_again_btn).performClick()
            AppRunner.settle(2000)
            assertEquals(View.GONE, errorBlock.visibility)
            assertEquals(3, activity.findViewById<RecyclerView>(R.id.category_recycler).adapter!!.itemCount)
        } finally {
            backend.stop()
        }
    }
}
