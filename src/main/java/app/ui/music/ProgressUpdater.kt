/*
 * Refreshes the elapsed-time text and the seek bar from the player's position. It then reposts
 * itself on the fragment's handler 1000 ms later, so one run keeps the updates going while that
 * handler is non-null.
 */
package app.ui.music

import com.google.android.exoplayer2.SimpleExoPlayer

class ProgressUpdater(
    private val player: SimpleExoPlayer,
    private val fragment: MusicScreenFragment
    ): Runnable {
    override fun run() {
        // Update the subtitle text with the elapsed time.
        val timeElapsed = fragment.binding?.songStartTime
        if (timeElapsed != null) {
            val millis = player.currentPosition.toInt()
            // Worked example: 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "1:02:05". 65,000 ms
            // shows as "01:05" because the hour part is dropped at zero.
            val hours = millis / 3600000
            val minutes = (millis % 3600000) / 60000
            val seconds = (millis % 3600000) % 60000 / 1000
            val elapsedTime =
                (if (hours > 0) "$hours:" else "") +
                    (if (minutes < 10) "0$minutes" else "$minutes") + ":" +
                    (if (seconds < 10) "0$seconds" else "$seconds")
            timeElapsed.text = elapsedTime
        }

        // Update the seek bar progress.
        fragment.binding?.musicScreenSeekbar?.progress = player.currentPosition.toInt()
        fragment.handler?.postDelayed(this, 1000)
    }
}
