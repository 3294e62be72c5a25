/*
 * Checks what the app does with backend data at start: a first launch fills Room, preferences and
 * SharedCache; a second launch inside the refresh windows sends no request; a dead backend gives
 * an empty list and a false fetch status; and the databases match stored reference schemas. Each
 * test reaches the DAO, view model and repository through the application's Kodein container.
 * Every backend a test starts is stopped in a finally block.
 */
package com.prisatra.healingfrequencies

import app.data.dao.LocalDataSource
import app.sharedviewmodel.MainSharedViewModel
import app.util.Prefs
import app.util.SharedCache
import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import frequency.repository.FrequencyRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLoadTest {
    /**
     * Looked up on each call, since every test launches the app before it touches the DAO.
     */
    private fun dao() = AppRunner.app().kodein.direct.instance<LocalDataSource>()

    @Test
    fun firstStartStoresTheBackendDataAndASecondStartInsideTheWindowAsksNothing() {
        val backend = AppRunner.startBackend()
        try {
            AppRunner.launch()
            // All six answers (categories, their three song lists, frequencies, app details) stored.
            AppRunner.settleUntil { backend.requests() == 6 && Prefs.preferences?.all?.size == 3 }
            // The next start comes within the refresh windows (8 s for categories, 20 s for the rest).
            val asked = backend.requests()
            // fresh = false keeps what the first launch stored, so equal request counts show
            // nothing was fetched again.
            AppRunner.launch(fresh = false)
            assertEquals(asked, backend.requests())

            val stored = AppRunner.value(dao().getCategorySongsLiveData())!!
            assertEquals(listOf("Sleep", "Focus", "Relax"), stored.map { it.categoryName })
            // Category 2 keeps the backend's song order, 21, 22, 23.
            assertEquals(listOf(21, 22, 23), stored.first { it.categoryId == 2 }.categorySongs.map { it.songId })
            assertEquals(4, AppRunner.value(dao().getFrequenciesLiveData())!!.size)
            assertEquals("ca-app-pub-0000000000000000/0000000000", AppRunner.value(dao().getPurchaseLiveData())!!.interstitialAdId)
            assertEquals("ca-app-pub-0000000000000000/0000000000", SharedCache.interstitialAdId)
            assertEquals(3, SharedCache.interstitialAdTime)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withTheServerDownTheCategoriesScreenIsToldAndNothingCrashes() {
        AppRunner.launch()
        val viewModel = AppRunner.app().kodein.direct.instance<MainSharedViewModel>()
        // With no backend started every request fails, and the view model reports this as false
        // rather than leaving it null.
        assertEquals(false, viewModel.fetchStatus.value)
        assertTrue(AppRunner.value(dao().getCategorySongsLiveData())!!.isEmpty())
    }

    @Test
    fun anUnknownCategoryHasNoSongs() {
        val backend = AppRunner.startBackend()
        try {
            AppRunner.launch()
            val repository = AppRunner.app().kodein.direct.instance<FrequencyRepository>()
            // An id the backend lacks gives a detail with no songs rather than an error; id 1
            // shows the lookup does find songs.
            assertTrue(runBlocking { repository.getFrequencyDetail(999) }.songs.isEmpty())
            assertFalse(runBlocking { repository.getFrequencyDetail(1) }.songs.isEmpty())
        } finally {
            backend.stop()
        }
    }

    /**
     * Turns a CREATE TABLE statement into a set of column definitions, so order does not matter:
     * "t (`a` INTEGER, `b` TEXT)" gives {"`a` INTEGER", "`b` TEXT"}.
     */
    private fun columns(create: String) = create.substringAfter("(").removeSuffix(")").split(", ").toSet()

    /** The Room databases must keep the first commit's schema (its hand-kept *_Impl files). */
    @Test
    fun databasesKeepTheFirstCommitSchema() {
        AppRunner.launch()
        val app = AppRunner.app()
        val databases = mapOf(
            "HealingFrequenciesDB_Impl" to HealingFrequenciesDB(app).openHelper.readableDatabase,
            "PlaylistDB_Impl" to com.prisatra.healingfrequencies.data.db.PlaylistDB(app).openHelper.readableDatabase
        )
        for ((name, db) in databases) {
            val reference = javaClass.getResource("/schema/$name.java.txt")!!.readText()
            // Group 1 is the whole statement in the reference and group 2 the table name looked up
            // in sqlite_master.
            val creates = Regex("execSQL\\(\"(CREATE TABLE IF NOT EXISTS `(\\w+)`[^\"]*)\"\\)").findAll(reference).toList()
            assertTrue(creates.isNotEmpty())
            for (create in creates) {
                db.query("SELECT sql FROM sqlite_master WHERE name = ?", arrayOf(create.groupValues[2])).use {
                    assertTrue(it.moveToFirst())
                    assertEquals(columns(create.groupValues[1]), columns(it.getString(0)))
                }
            }
            // The reference writes a 32-hex-digit identity hash into room_master_table, and the
            // opened database must hold the same one.
            val hash = Regex("VALUES\\(42, '([0-9a-f]{32})'\\)").find(reference)!!.groupValues[1]
            db.query("SELECT identity_hash FROM room_master_table").use {
                assertTrue(it.moveToFirst())
                assertEquals(hash, it.getString(0))
            }
        }
    }
}
