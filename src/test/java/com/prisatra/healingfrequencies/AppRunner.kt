package com.prisatra.healingfrequencies

import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ads.PlayerHolder
import app.util.Prefs
import app.util.SharedCache
import backend.BackendServer
import com.prisatra.healingfrequencies.data.db.HealingFrequenciesDB
import com.prisatra.healingfrequencies.data.db.PlaylistDB
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.application.App
import com.prisatra.healingfrequencies.service.PlayerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app the way the manifest declares it (App, then MainActivity) under Robolectric,
 * with PlayerService bound, and the backend stand-in on the port the app's setting names.
 */
object AppRunner {
    fun app(): App = RuntimeEnvironment.getApplication() as App

    fun startBackend(): BackendServer =
        BackendServer.start(Uri.parse(app().getString(R.string.api_base_url)).port)

    /** Robolectric creates no service on bindService: the real PlayerService is created and handed over. */
    fun bindPlayerService(): PlayerService {
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        shadowOf(app()).setComponentNameAndServiceForBindService(
            ComponentName(app(), PlayerService::class.java), service.onBind(null)
        )
        return service
    }

    /**
     * Clears the process-wide state an earlier test in this JVM left: the cached databases, the
     * preferences object Prefs holds, SharedCache and the shared player.
     */
    fun reset() {
        for (database in listOf(HealingFrequenciesDB::class.java, PlaylistDB::class.java)) {
            database.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        Prefs.preferences?.edit()?.clear()?.commit()
        SharedCache.cachedSongs = null
        SharedCache.interstitialAdId = null
        SharedCache.interstitialAdTime = null
        PlayerHolder.player = null
        PlayerHolder.prepared = false
    }

    /** [fresh] false starts the activity again in the same process, keeping what the last start stored. */
    fun launch(fresh: Boolean = true): ActivityController<MainActivity> {
        if (fresh) reset()
        bindPlayerService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
    }

    /** The current value of a LiveData, observed until it has one. */
    fun <T> value(liveData: LiveData<T>): T? {
        var value: T? = null
        var set = false
        val observer = Observer<T> { value = it; set = true }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + 3000
        while (!set && System.currentTimeMillis() < end) settle(20)
        liveData.removeObserver(observer)
        return value
    }

    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) settle(20)
    }

    /** Taps a song row on the categories screen: [category] and [song] are positions. */
    fun tapSong(activity: MainActivity, category: Int, song: Int) {
        val categories = activity.findViewById<RecyclerView>(R.id.category_recycler)
        val row = categories.findViewHolderForAdapterPosition(category)!!.itemView
        val songs = row.findViewById<RecyclerView>(R.id.category_rv)
        songs.findViewHolderForAdapterPosition(song)!!.itemView.performClick()
    }

    /** Lets the main looper, Room's executors and the network threads finish their work. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
