/*
 * Exercises the playlists tab: creating, renaming and deleting playlists through their dialogs,
 * the unlock panel for unpaid users, and opening a playlist to play and delete its songs.
 * openPlaylists launches the app, settles premium through FakeBillingClient and then selects the
 * second tab. Dialogs are found by their fragment tags. Each action is followed by a fixed settle
 * so Room's LiveData can reach the lists. Results are checked both in the screen rows and in
 * FavoritesDao.
 */
package com.prisatra.healingfrequencies

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.FavoritesDao
import app.model.Playlist
import app.model.PlaylistSong
import com.google.android.material.tabs.TabLayout
import com.prisatra.healingfrequencies.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use resolves the DAO from the application the current test launched.
     */
    private val dao get() = AppRunner.app().kodein.direct.instance<FavoritesDao>()

    private fun openPlaylists(premium: Boolean) {
        activity = AppRunner.launch().get()
        // Premium is settled before the tab opens: buy delivers a year-plan purchase, and connect
        // reports that nothing is owned.
        if (premium) FakeBillingClient.buy() else FakeBillingClient.connect()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        tabs.selectTab(tabs.getTabAt(1))
        AppRunner.settle(500)
    }

    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.playlist_recycler)
        // Every row must be laid out for its view holder to exist. Header rows hold a group's
        // initial letter, so the list reads like [C, Calm, M, Morning].
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            (row.findViewById<TextView>(R.id.playlist_header_tv) ?: row.findViewById(R.id.playlist_item_tv)).text.toString()
        }
    }

    private fun row(name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.playlist_recycler)
        // Header rows have no playlist_item_tv, so the null-safe lookup skips them and only the
        // item row with exactly that name matches.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.playlist_item_tv)?.text == name }
    }

    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * The dialog is looked up by tag on each call, so a name that is refused can be checked on the
     * same open dialog.
     */
    private fun nameDialog(tag: String, name: String) {
        val view = dialog(tag).requireView()
        view.findViewById<TextView>(R.id.generic_dialog_edt).text = name
        view.findViewById<View>(R.id.rightButton).performClick()
        AppRunner.settle(800)
    }

    private fun confirm(tag: String) {
        dialog(tag).requireView().findViewById<View>(R.id.generic_right_btn).performClick()
        AppRunner.settle(800)
    }

    @Test
    fun createRenameAndDeletePlaylists() {
        openPlaylists(premium = true)
        activity.findViewById<View>(R.id.add_playlist_btn).performClick()
        AppRunner.settle(300)
        // A two-letter name is refused: the error text shows and nothing is stored.
        nameDialog("Playlist", "Mo")
        assertEquals(View.VISIBLE, dialog("Playlist").requireView().findViewById<View>(R.id.playlist_dialog_error_tv).visibility)
        assertTrue(AppRunner.value(dao.getAllFavorites())!!.isEmpty())
        nameDialog("Playlist", "Morning")
        activity.findViewById<View>(R.id.add_playlist_btn).performClick()
        AppRunner.settle(300)
        nameDialog("Playlist", "Calm")
        // Playlists are listed by name, each group under its initial letter, so Calm comes before
        // Morning even though it was created later.
        assertEquals(listOf("C", "Calm", "M", "Morning"), rows())

        row("Calm").findViewById<View>(R.id.playlist_item_edit).performClick()
        AppRunner.settle(300)
        nameDialog("PlaylistUpdateDialog", "Quiet")
        // Renaming changes the stored name; it does not add a playlist.
        assertEquals(setOf("Morning", "Quiet"), AppRunner.value(dao.getAllFavorites())!!.map { it.name }.toSet())

        val morning = AppRunner.value(dao.getAllFavorites())!!.first { it.name == "Morning" }
        // A song in Morning lets the deletion be seen to take the playlist's songs with it.
        dao.insertSongItem(PlaylistSong(0, morning.id, 11, "Deep Sleep 432 Hz", "url", "thumb", "00:30"))
        row("Morning").findViewById<View>(R.id.playlist_item_delete).performClick()
        AppRunner.settle(300)
        confirm("DeletePlaylist")
        assertEquals(listOf("Quiet"), AppRunner.value(dao.getAllFavorites())!!.map { it.name })
        assertTrue(AppRunner.value(dao.getSongsByPlaylist(morning.id))!!.isEmpty())
        assertEquals(listOf("Q", "Quiet"), rows())
    }

    @Test
    fun unpaidUsersSeeTheUnlockPanel() {
        openPlaylists(premium = false)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.premium_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.playlists_layout).visibility)
        activity.findViewById<View>(R.id.unlock_premium).performClick()
        AppRunner.settle(300)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PremiumDialog"))
    }

    @Test
    fun aPlaylistOpensPlaysAndDeletesItsSongs() {
        val backend = AppRunner.startBackend()
        try {
            openPlaylists(premium = true)
            // Playlist and songs go straight into the DAO, with URLs on the local backend's tones
            // so the player can load them.
            dao.insertFavorite(Playlist(0, "Evening", 1, 2, 2026))
            val evening = AppRunner.value(dao.getAllFavorites())!!.single()
            for ((id, title, hz) in listOf(Triple(11, "Deep Sleep 432 Hz", 432), Triple(12, "Night Calm 396 Hz", 396))) {
                dao.insertSongItem(PlaylistSong(0, evening.id, id, title, "${backend.baseUrl()}audio/tone-$hz.wav", "thumb", "00:30"))
            }
            AppRunner.settle(500)
            row("Evening").findViewById<View>(R.id.playlist_item_layout).performClick()
            AppRunner.settle(800)
            val songs = activity.findViewById<RecyclerView>(R.id.playlist_songs_recycler)
            assertEquals(2, songs.adapter!!.itemCount)
            assertEquals("Evening", activity.findViewById<TextView>(R.id.playlist_name).text.toString())

            // Row 1 is Night Calm, inserted second, whose URL is tone-396.
            songs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.playlist_primary_layout).performClick()
            AppRunner.settle(200)
            val player = activity.playerService!!.player!!
            player.playWhenReady = false
            assertEquals("${backend.baseUrl()}audio/tone-396.wav", player.currentMediaItem!!.playbackProperties!!.uri.toString())

            // The delete asks for confirmation under the DeletePlaylistSong tag; afterwards the
            // adapter holds one row.
            songs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_layout).performClick()
            AppRunner.settle(300)
            confirm("DeletePlaylistSong")
            assertEquals(listOf("Night Calm 396 Hz"), AppRunner.value(dao.getSongsByPlaylist(evening.id))!!.map { it.songTitle })
            assertEquals(1, songs.adapter!!.itemCount)

            // Back leaves the song list for the playlist list and does not raise the close-app
            // dialog.
            activity.onBackPressed()
            AppRunner.settle(800)
            assertEquals(listOf("E", "Evening"), rows())
            assertEquals(null, activity.supportFragmentManager.findFragmentByTag("CloseAppDialog"))
        } finally {
            backend.stop()
        }
    }
}
