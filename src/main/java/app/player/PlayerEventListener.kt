/*
 * PlayerEventListener turns player state changes into the shared view model's flags for the UI,
 * and shows a toast when playback fails. Idle, ended and ready-but-not-playing all reset the
 * model. Buffering sets buffering, and ready while playing sets ready.
 */
package app.player

import android.content.Context
import android.widget.Toast
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.service.PlayerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class PlayerEventListener(private val service: PlayerService) : Player.EventListener {
    override fun onPlayerError(error: ExoPlaybackException) {
        val context: Context = service
        // Only a fixed string resource is shown; details from the error are not displayed.
        Toast.makeText(context, context.getString(R.string.player_error), Toast.LENGTH_SHORT).show()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                PlayerService.getPlayerSharedViewModel(service).reset()
            }
            Player.STATE_BUFFERING -> {
                // Only sets buffering to true; this listener never sets it back to false directly.
                PlayerService.getPlayerSharedViewModel(service).buffering.value = (true)
            }
            Player.STATE_READY -> {
                // Checks service.player instead of the playWhenReady argument; a null player is
                // treated as not playing and resets the model.
                if (service.player?.playWhenReady == true)
                    PlayerService.getPlayerSharedViewModel(service).ready.value = (true)
                else {
                    PlayerService.getPlayerSharedViewModel(service).reset()
                }
            }
            Player.STATE_ENDED -> {
                PlayerService.getPlayerSharedViewModel(service).reset()
            }
        }
    }
}
