/*
 * Seeks the player when the user releases the music screen's seek bar. It reaches the player
 * through the fragment's hosting MainActivity and its playerService.
 */
package app.ui.music

import android.widget.SeekBar
import com.prisatra.healingfrequencies.activities.MainActivity

/**
 * The first two callbacks are empty, so dragging alone moves only the thumb and never the playback
 * position.
 */
class MusicScreenSeekBarListener(
    private val fragment: MusicScreenFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Acts only if the fragment's context is a MainActivity and both the service and its player
     * are non-null; otherwise the release is ignored.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) { // Update the music player's position
        seekBar?.let { nonNullSeekBar ->
            val context = fragment.context
            if (context is MainActivity) {
                context.playerService?.let { musicService ->
                    val player = musicService.player

                    player?.let { nonNullPlayer ->
                        val newPosition = nonNullSeekBar.progress

                        // Stays on the current window and passes progress unchanged as the
                        // position. For example, progress 30000 seeks to 30000, so the bar must
                        // use the player's position unit.
                        nonNullPlayer.seekTo(
                            nonNullPlayer.currentWindowIndex,
                            newPosition.toLong()
                        )

                    }
                }
            }
        }
    }
}
