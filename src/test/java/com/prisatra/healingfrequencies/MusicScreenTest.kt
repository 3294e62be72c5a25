/*
 * Drives the Music tab of MainActivity against a local backend. A song from the second category is
 * started, the tab is opened, and then its buttons, seek bar, premium sheets and playlist picker
 * are checked against the ExoPlayer state, the message card and the favorites DAO. Each helper
 * clicks or taps and then lets the main looper run for a fixed time, because the player and Room
 * answer asynchronously. The shadow audio track finishes songs almost at once, so the tests pause
 * playback right after each start. FakeBillingClient.buy grants premium before the gated actions
 * are tried again.
 */
package com.prisatra.healingfrequencies

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.ads.PlayerHolder
import app.data.dao.FavoritesDao
import app.model.Playlist
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.prisatra.healingfrequencies.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicScreenTest {
    private lateinit var activity: MainActivity

    /**
     * The card's title text is where the screen shows its short messages, such as end of list or
     * need premium.
     */
    private fun message() = activity.binding.cardItem.titleText.text.toString()

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppRunner.settle(200)
    }

    /** Touches the window at the middle of [view], as a finger does: whatever lies on top there gets it. */
    private fun tap(view: View) {
        // getLocationInWindow gives the top-left corner, so adding half the size aims at the
        // centre: a 100×40 view at (20, 300) is touched at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Sent through the decor view, so a view lying on top takes the touch, which performClick
        // would bypass.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        AppRunner.settle(200)
    }

    /** Starts a song of the second category and opens the Music tab, the player paused. */
    private fun openMusic(playing: Boolean): SimpleExoPlayer {
        activity = AppRunner.launch().get()
        // Gives the backend's categories time to be listed before a song is tapped.
        AppRunner.settle(2000)
        val player = activity.playerService!!.player!!
        // With playing false, the tab opens with no song tapped; with true, song 0 of category
        // index 1 is started and paused at once.
        if (playing) {
            AppRunner.tapSong(activity, category = 1, song = 0)
            player.playWhenReady = false
        }
        activity.binding.bottomNavigation.selectedItemId = R.id.music_bottom_nav
        AppRunner.settle(500)
        return player
    }

    private fun loading() = activity.findViewById<ProgressBar>(R.id.song_loading_bar).visibility == View.VISIBLE

    /** The shadow audio track plays through a song in no time, so each step pauses again at once. */
    private fun step(player: SimpleExoPlayer, id: Int) {
        // Pausing right after the click keeps the player on the new item. Waiting for READY with
        // the loading bar hidden lets the next step start from a settled screen.
        activity.findViewById<View>(id).performClick()
        player.playWhenReady = false
        AppRunner.settleUntil {
            player.playbackState == Player.STATE_READY && !loading()
        }
    }

    @Test
    fun controlsDriveThePlayer() {
        val backend = AppRunner.startBackend()
        try {
            val player = openMusic(playing = true)
            // The first song must be prepared before stepping begins.
            AppRunner.settleUntil { player.playbackState == Player.STATE_READY }
            step(player, R.id.music_next_img)
            assertEquals(1, player.currentWindowIndex)
            step(player, R.id.music_previous_img)
            assertEquals(0, player.currentWindowIndex)
            step(player, R.id.music_next_img)
            step(player, R.id.music_next_img)
            // After next, previous, next, next the index is 2, the last of three songs, so one
            // more next only shows the end-of-list message.
            assertEquals(2, player.currentWindowIndex)
            click(R.id.music_next_img)
            assertEquals(activity.getString(R.string.end_of_list), message())

            click(R.id.shuffle)
            assertTrue(player.shuffleModeEnabled)
            assertEquals(activity.getString(R.string.shuffle_on), message())
            click(R.id.shuffle)
            assertFalse(player.shuffleModeEnabled)
            click(R.id.repeat)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            click(R.id.repeat)
            assertEquals(Player.REPEAT_MODE_OFF, player.repeatMode)

            val seekBar = activity.findViewById<SeekBar>(R.id.music_screen_seekbar)
            // The range is set by hand so that 12000 means 12 s. The seek happens on release, so
            // the shadow's listener is called for onStopTrackingTouch.
            seekBar.max = 30000
            seekBar.progress = 12000
            shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
            assertTrue(player.currentPosition >= 12000)

            val play = activity.findViewById<View>(R.id.music_play_img)
            // Repeating, so the fast shadow playback never reaches the end while the test looks.
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.playWhenReady = true
            // The play button's tag holds the shown drawable id as a string, which is how the icon
            // is read.
            AppRunner.settleUntil { play.tag == R.drawable.ic_pause.toString() && !loading() }
            click(R.id.music_play_img)
            assertFalse(player.playWhenReady)
            assertEquals(R.drawable.ic_play.toString(), play.tag)
            click(R.id.music_play_img)
            assertTrue(player.playWhenReady)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun premiumSheetsNeedPremium() {
        val backend = AppRunner.startBackend()
        try {
            openMusic(playing = false)
            click(R.id.frequencies_img)
            // Without premium only the message appears, and the frequency sheet stays hidden.
            assertEquals(activity.getString(R.string.need_premium), message())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.frequency_list_layout).visibility)
            // Cleared so that the next check proves add-to-playlist wrote the message again.
            activity.binding.cardItem.titleText.text = ""
            click(R.id.add_to_playlist)
            assertEquals(activity.getString(R.string.need_premium), message())

            FakeBillingClient.buy()
            click(R.id.add_to_playlist)
            // With premium the picker opens, finds no playlists and says so.
            assertEquals(activity.getString(R.string.no_playlists), message())

            click(R.id.frequencies_img)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.frequency_list_layout).visibility)
            val frequencies = activity.findViewById<RecyclerView>(R.id.frequency_list_rv)
            assertEquals(4, frequencies.adapter!!.itemCount)
            // The frequency plays through PlayerHolder's player, and position 2 of the four maps
            // to tone-528.wav.
            frequencies.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            AppRunner.settle(200)
            val player = PlayerHolder.player!!
            assertEquals("${backend.baseUrl()}audio/tone-528.wav", player.currentMediaItem!!.playbackProperties!!.uri.toString())
            assertTrue(player.playWhenReady)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.frequency_controller_layout).visibility)
            // The stop button sits in the floating controller, so it is tapped through the window
            // as a finger would.
            tap(activity.findViewById(R.id.frequency_stop_img))
            assertFalse(player.playWhenReady)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.frequency_controller_layout).visibility)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun theCurrentSongGoesIntoThePickedPlaylist() {
        val backend = AppRunner.startBackend()
        try {
            openMusic(playing = true)
            val dao = AppRunner.app().kodein.direct.instance<FavoritesDao>()
            // Inserted straight into the DAO, so the picker shows exactly one playlist at position
            // 0.
            dao.insertFavorite(Playlist(0, "Morning", 1, 2, 2026))
            FakeBillingClient.buy()
            click(R.id.add_to_playlist)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ms_playlists_layout).visibility)
            val playlists = activity.findViewById<RecyclerView>(R.id.ms_playlists_rv)
            playlists.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.playlist_item_layout).performClick()
            AppRunner.settle(500)
            // The only playlist now holds the current song, the first of the second category.
            val playlist = AppRunner.value(dao.getAllFavorites())!!.single()
            val songs = AppRunner.value(dao.getSongsByPlaylist(playlist.id))!!
            assertEquals(listOf("Clear Mind 528 Hz"), songs.map { it.songTitle })
            assertEquals(activity.getString(R.string.added_to_playlist, "Clear Mind 528 Hz"), message())
        } finally {
            backend.stop()
        }
    }
}
