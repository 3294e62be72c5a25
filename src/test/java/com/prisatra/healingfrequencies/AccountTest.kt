/*
 * Robolectric tests of the Account tab. Each test starts the app fresh through AppRunner and
 * switches the bottom navigation to that tab. They check feedback validation and posting, daily
 * and one-time reminders through firing and reboot, the sleep timer's stop request, and that open
 * pickers are dropped on recreation. They also cover the privacy, subscriptions and consent
 * entries. Tests that need network data start BackendServer and stop it in finally, so it goes
 * down even when an assertion fails.
 */
package com.prisatra.healingfrequencies

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import app.ui.account.AccountFragment
import app.util.Prefs
import com.google.android.exoplayer2.Player
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.prisatra.healingfrequencies.activities.MainActivity
import com.prisatra.healingfrequencies.broadcast.BootReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Set by account(); the recreate test replaces activity with the new instance taken from the
     * same controller.
     */
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** Starts the app and opens the Account tab. */
    private fun account(before: () -> Unit = {}): AccountFragment {
        // launch() clears databases, preferences and shared caches first, so no test sees what an
        // earlier one stored.
        controller = AppRunner.launch()
        activity = controller.get()
        // before runs after launch but ahead of the tab switch, so a test can still tap a song
        // while the categories screen is shown.
        before()
        activity.binding.bottomNavigation.selectedItemId = R.id.account_view_pager
        AppRunner.settle(500)
        // single() fails the test unless exactly one AccountFragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
    }

    /**
     * Waits for the dialog to be committed; a missing tag fails the cast, and a dialog without a
     * view fails requireView.
     */
    private fun dialog(tag: String): View {
        AppRunner.settle(300)
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Feedback errors appear in the main layout's card title, so each rejected case is read back
     * from there.
     */
    private fun info() = activity.binding.cardItem.titleText.text.toString()

    @Test
    fun feedbackIsCheckedInOrderThenPostedAndThePanelClears() {
        val backend = AppRunner.startBackend()
        try {
            val b = account().binding!!
            b.contactUsTxt.performClick()
            AppRunner.settle(500)
            assertEquals(View.VISIBLE, b.messageLayout.visibility)
            // Each case breaks exactly one rule, and the expected message shows which check fired.
            // The email is checked first, then the title, then the message. For example, "Hey"
            // fails the title where "Hello" passes, and "Too short!!!" (12 characters) fails the
            // message.
            val cases = listOf(
                Triple("me@", "Hello", "A long enough message") to R.string.email_format_wrong,
                Triple("me@example.com", "Hey", "A long enough message") to R.string.title_too_short,
                Triple("me@example.com", "Hello", "Too short!!!") to R.string.message_too_short
            )
            // The fields are not cleared between cases, so after the loop they still hold the last
            // case's valid email and title.
            for ((fields, error) in cases) {
                b.emailEdt.setText(fields.first); b.title.setText(fields.second); b.message.setText(fields.third)
                b.sendMessage.performClick()
                assertEquals(activity.getString(error), info())
            }
            AppRunner.settle(500)
            // None of the rejected cases reached the backend.
            assertTrue(backend.feedback().isEmpty())

            // Only the message changes, so the email and title left over from the last case are
            // sent with it.
            b.message.setText("Please add 963 Hz")
            b.sendMessage.performClick()
            // Posting happens off the main thread, so this waits up to 10 seconds for the backend
            // to record it.
            AppRunner.settleUntil { backend.feedback().isNotEmpty() }
            assertEquals(listOf(mapOf("title" to "Hello", "description" to "Please add 963 Hz", "email" to "me@example.com")), backend.feedback())
            assertEquals(View.GONE, b.messageLayout.visibility)
            assertEquals(View.GONE, b.transparentView.visibility)
            // Joining the two fields checks that both were emptied, while the email is kept, as
            // the next line asserts.
            assertEquals("", b.title.text.toString() + b.message.text)
            assertEquals("me@example.com", b.emailEdt.text.toString())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aDailyReminderIsScheduledFiredRescheduledOnBootAndCancelled() {
        val b = account().binding!!
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val boot = ComponentName(activity, BootReceiver::class.java)
        b.alarmIcon.performClick()
        val picker = dialog("Alarm")
        picker.findViewById<TimePicker>(R.id.time_picker).apply { hour = 7; minute = 30 }
        picker.findViewById<SwitchCompat>(R.id.switcher).isChecked = true
        picker.findViewById<Button>(R.id.start_timer).performClick()
        AppRunner.settle(500)

        // The next 7:30, today or tomorrow.
        val at = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
        // If 7:30 has already passed today, the expected time moves to tomorrow.
        if (at.timeInMillis < System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, 1)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // Compared in whole seconds, because at keeps the current milliseconds.
        assertEquals(at.timeInMillis / 1000, alarm.triggerAtTime / 1000)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        val prefs = Prefs.preferences!!
        assertEquals(listOf(7, 30), listOf(prefs.getInt("ALARM HOURS", 0), prefs.getInt("ALARM MINUTES", 0)))
        assertTrue(prefs.getBoolean("REMINDER", false) && prefs.getBoolean("RUN DAILY", false))
        // The boot receiver is enabled while a reminder is set and disabled again once the
        // reminder is cancelled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager.getComponentEnabledSetting(boot))
        assertEquals(activity.getString(R.string.cancel_alarm), b.alarmSetTxt.text.toString())

        b.alarmInfo.performClick()
        val infoDialog = dialog("AlarmInfoDialog")
        assertEquals("true", infoDialog.findViewById<TextView>(R.id.run_daily_value).text.toString())
        assertEquals("7:30 am", infoDialog.findViewById<TextView>(R.id.set_time).text.toString())

        alarms.fireAlarm(alarm)
        AppRunner.settle(300)
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(122)
        assertEquals(activity.getString(R.string.reminder_text), shadowOf(notification).contentText.toString())
        // A daily reminder keeps its flag after firing; the one-time reminder below clears it.
        assertTrue(prefs.getBoolean("REMINDER", false))

        // Clearing the alarms first means the single alarm found after boot was set by the boot
        // receiver.
        activity.getSystemService(AlarmManager::class.java).cancelAll()
        activity.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppRunner.settle(300)
        assertEquals(at.timeInMillis / 1000, alarms.scheduledAlarms.single().triggerAtTime / 1000)

        // Tapping the icon while a reminder is set cancels it instead of opening the picker.
        b.alarmIcon.performClick()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.packageManager.getComponentEnabledSetting(boot))
        assertTrue(!prefs.getBoolean("REMINDER", true) && !prefs.getBoolean("RUN DAILY", true))
        assertEquals(activity.getString(R.string.set_alarm), b.alarmSetTxt.text.toString())

        // A time an hour before now has passed today, so it is set for tomorrow, 23 hours on.
        val now = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        b.alarmIcon.performClick()
        dialog("Alarm").findViewById<TimePicker>(R.id.time_picker).apply {
            // (hour + 23) % 24 is one hour earlier with wraparound: at 0:15 it gives 23:15.
            hour = (now[Calendar.HOUR_OF_DAY] + 23) % 24; minute = now[Calendar.MINUTE]
        }
        dialog("Alarm").findViewById<Button>(R.id.start_timer).performClick()
        AppRunner.settle(500)
        // A one-time reminder clears its flag when it fires and is not set again after a reboot.
        val once = alarms.scheduledAlarms.single()
        assertEquals(0L, once.interval)
        // 23 hours is 82,800,000 ms: set at 14:40, the reminder fires at 13:40 the next day.
        assertEquals((now.timeInMillis + 23 * 3600_000L) / 1000, once.triggerAtTime / 1000)
        alarms.fireAlarm(once)
        AppRunner.settle(300)
        assertTrue(!prefs.getBoolean("REMINDER", true))
        activity.getSystemService(AlarmManager::class.java).cancelAll()
        activity.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppRunner.settle(300)
        // The fired one-time reminder is not rescheduled on boot.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun aSleepTimerStopsPlaybackWhenItsTimeHasPassedAndACancelledOneDoesNot() {
        val backend = AppRunner.startBackend()
        try {
            // Waits for the categories to load, taps the first song of the second row and turns
            // off playWhenReady, so the player can reach READY without playing.
            val fragment = account {
                AppRunner.settle(2000)
                AppRunner.tapSong(activity, category = 1, song = 0)
                activity.playerService!!.player!!.playWhenReady = false
            }
            val player = activity.playerService!!.player!!
            AppRunner.settleUntil { player.playbackState == Player.STATE_READY }
            val b = fragment.binding!!
            fun startTimer() {
                b.timerIcon.performClick()
                val picker = dialog("SleepTimerDialog")
                picker.findViewById<NumberPicker>(R.id.minutes_picker).value = 1
                picker.findViewById<Button>(R.id.start_timer).performClick()
                AppRunner.settle(500)
                assertEquals(activity.getString(R.string.cancel_timer), b.sleepTimerTxt.text.toString())
            }
            val app = shadowOf(AppRunner.app())
            // Cleared so that any service started from here on comes from the timer.
            app.clearStartedServices()
            startTimer()
            // A second tap cancels the running timer.
            b.timerIcon.performClick()
            assertEquals(activity.getString(R.string.set_timer), b.sleepTimerTxt.text.toString())
            // Two minutes is past the one-minute timer, so no service being started shows that the
            // cancelled timer never fired.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
            assertNull(app.nextStartedService)
            assertEquals(Player.STATE_READY, player.playbackState)

            startTimer()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
            AppRunner.settle(300)
            val stop = app.nextStartedService
            assertEquals("stop", stop.getStringExtra("STOP_PLAYER"))
            // Robolectric only records started services, so the intent is handed to onStartCommand
            // directly.
            activity.playerService!!.onStartCommand(stop, 0, 2)
            // IDLE rather than READY shows that the player was stopped, not just paused.
            assertEquals(Player.STATE_IDLE, player.playbackState)
            assertEquals(activity.getString(R.string.set_timer), b.sleepTimerTxt.text.toString())

            // The same song, tapped again after the stop, is prepared again.
            activity.binding.bottomNavigation.selectedItemId = R.id.categories_view_pager
            AppRunner.settle(500)
            AppRunner.tapSong(activity, category = 1, song = 0)
            AppRunner.settleUntil { player.playbackState == Player.STATE_READY }
            assertEquals(Player.STATE_READY, player.playbackState)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun pickersOpenWhenTheActivityIsRecreatedCloseInsteadOfCrashing() {
        val b = account().binding!!
        b.alarmIcon.performClick()
        b.timerIcon.performClick()
        AppRunner.settle(300)
        // recreate() destroys the activity and builds a new one from saved state; the open pickers
        // must be dismissed rather than restored.
        activity = controller.recreate().get()
        AppRunner.settle(500)
        assertNull(activity.supportFragmentManager.findFragmentByTag("Alarm"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("SleepTimerDialog"))
    }

    @Test
    fun privacyOpensTheWebViewAndBackOnlyClosesItSubscriptionsAndConsentOpen() {
        val b = account().binding!!
        b.privacyPolicyXt.performClick()
        assertEquals(View.VISIBLE, b.webViewLayout.visibility)
        assertEquals(View.GONE, b.nestedScrollView.visibility)
        assertEquals("https://app.example/privacy-policy/", shadowOf(b.webViewAccount).lastLoadedUrl)
        // Back while the web view is open closes only the web view, so no close-app dialog is
        // shown.
        activity.onBackPressed()
        assertEquals(View.GONE, b.webViewLayout.visibility)
        assertEquals(View.VISIBLE, b.nestedScrollView.visibility)
        AppRunner.settle(300)
        assertNull(activity.supportFragmentManager.findFragmentByTag("CloseAppDialog"))

        b.manageSubscriptionsTxt.performClick()
        // Before a purchase the link opens the general subscriptions page; after buy() it names
        // the product with an sku parameter.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(activity).nextStartedActivity.dataString)
        FakeBillingClient.buy()
        b.manageSubscriptionsTxt.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.data!!.queryParameterNames.contains("sku"))

        ConsentForm.reset()
        b.adsConsentTxt.performClick()
        // reset() zeroes the count, and the form is shown only once the consent status is
        // REQUIRED.
        assertEquals(0, ConsentForm.shown)
        ConsentInformation.status = ConsentInformation.ConsentStatus.REQUIRED
        b.adsConsentTxt.performClick()
        assertEquals(1, ConsentForm.shown)
    }
}
