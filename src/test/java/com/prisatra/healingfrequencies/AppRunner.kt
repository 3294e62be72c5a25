package com.prisatra.healingfrequencies

import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import backend.BackendServer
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

    fun launch(): ActivityController<MainActivity> {
        bindPlayerService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return controller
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
