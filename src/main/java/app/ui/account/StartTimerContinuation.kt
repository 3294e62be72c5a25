package app.ui.account

import android.content.Context
import android.content.Intent
import com.prisatra.healingfrequencies.service.PlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine function that starts a countdown timer for stopping
 * the [PlayerService] after a specified delay.
 *
 * Once the delay elapses, it switches to the main thread and sends an intent
 * to stop the service via the "STOP_PLAYER" extra. It also updates the
 * [AccountViewModel.playing] state to `false`.
 *
 * This function is called from [SleepTimerListener].
 *
 * @param delayMillis The total duration to wait before stopping the service.
 * @param context The [Context], used to start the [PlayerService].
 */
suspend fun AccountViewModel.startTimer(delayMillis: Long, context: Context) {
    // delay is cancellable, so cancelling the job before it elapses means the service is never
    // told to stop.
    delay(delayMillis)
    // Starting the service and setting MutableLiveData.value both run on the main thread, which
    // setting value requires.
    withContext(Dispatchers.Main) {
        val i = Intent(context, PlayerService::class.java)
        i.putExtra("STOP_PLAYER", "stop")
        context.startService(i)
        playing.value = false
    }
}
