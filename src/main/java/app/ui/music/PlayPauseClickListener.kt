/*
 * Toggles playback from the play button. The button's tag holds the state: a tag equal to the
 * pause drawable id as a string means it is playing. Only the tag is changed here, not the image.
 * Unlike the track buttons, the ad check runs first, even for taps dropped while loading.
 */
package app.ui.music

import android.view.View
import android.view.animation.AnimationUtils
import app.ui.binding.PlayerControlsBinding
import app.ads.InterstitialAdManager
import app.util.ZoomInChainListener
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity

class PlayPauseClickListener(
    private val binding: PlayerControlsBinding,
    private val fragment: MusicScreenFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        InterstitialAdManager.showIfDue(fragment.activity)
        val isLoadingBarVisible = fragment.isLoadingBarVisible()
        if (isLoadingBarVisible) return

        val context = fragment.context
        val playImage = binding.musicPlayImg
        if (context != null && playImage != null) {
            val zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
            val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            // This uses the same 70 ms zoom-out, chained to a zoom-in, as the track buttons.
            zoomOutAnim.duration = 70
            playImage.startAnimation(zoomOutAnim)
            zoomOutAnim.setAnimationListener(
                ZoomInChainListener(
                    zoomInAnimation,
                    playImage,
                    context
                )
            )
        }

        // Check the current tag of the play button.
        val currentImageRes = fragment.binding?.musicPlayImg?.tag

        // The tag is compared as a string of a resource id, so a null or Int tag falls to the else
        // branch. Example: a button with no tag yet gets tagged as pause, and playback starts.
        if (currentImageRes == R.drawable.ic_pause.toString()) {
            // Tagged as pause: tag it as play and pause the player.
            binding.musicPlayImg.tag = R.drawable.ic_play.toString()

            (fragment.activity as? MainActivity)?.playerService?.player?.playWhenReady = false
        } else {
            // Otherwise: tag it as pause and start the player.
            binding.musicPlayImg.tag = R.drawable.ic_pause.toString()

            val playerService = (fragment.activity as? MainActivity)?.playerService
            playerService?.let { service ->
                if (!service.isPrepared) {
                    // An unprepared service first loads the current song, and the next line then
                    // starts it.
                    service.playCurrentSong()
                }
                service.player?.playWhenReady = true
            }
        }
    }
}
