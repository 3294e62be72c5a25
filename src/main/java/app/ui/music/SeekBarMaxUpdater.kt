package app.ui.music

import com.google.android.exoplayer2.SimpleExoPlayer

class SeekBarMaxUpdater(
    private val player: SimpleExoPlayer,
    private val fragment: MusicScreenFragment
): Runnable {
    /**
     * Runs once per post; unlike ProgressUpdater, it does not reschedule itself.
     */
    override fun run() {
        // Update the max value of the seek bar.
        fragment.binding?.musicScreenSeekbar?.max = player.duration.toInt()
    }
}
