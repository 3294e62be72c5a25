package app.ui.music

import d.g.b.b.v0

class SeekBarMaxUpdater(
    private val player: v0,
    private val fragment: MusicScreenFragment
): Runnable {
    /**
     * Runs once per post; unlike ProgressUpdater, it does not reschedule itself.
     */
    override fun run() {
        // Update the max value of the seek bar.
        fragment.binding?.seekBar?.max = player.y().toInt()
    }
}
