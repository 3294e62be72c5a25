/*
 * Handles the previous-track button. Taps are ignored while the loading bar is visible. Otherwise
 * it animates the next-track image and then, through the service, moves to the player's next
 * window, starts the current song if the service is unprepared, or shows an end-of-list message.
 * The ad check runs after each tap that passes the loading check.
 */
package app.ui.music

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.ui.binding.PlayerControlsBinding
import app.ads.InterstitialAdManager
import app.util.ZoomInChainListener
import com.google.android.exoplayer2.C
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity

class PreviousTrackClickListener(
    private val binding: PlayerControlsBinding,
    private val context: Context?,
    private val fragment: MusicScreenFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        val isLoadingBarVisible = fragment.isLoadingBarVisible()
        // Returning here skips the animation, the playback change and the ad check.
        if (isLoadingBarVisible) return

        val context = context
        val nextImage = binding.musicNextImg
        // A null context skips the animation. The MainActivity cast below then yields null, so the
        // playback change is skipped too.
        if (context != null && nextImage != null) {
            val zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
            val zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            // The zoom-out is shortened to 70 ms, and its listener chains the zoom-in on the same
            // image.
            zoomOutAnim.duration = 70
            nextImage.startAnimation(zoomOutAnim)
            zoomOutAnim.setAnimationListener(
                ZoomInChainListener(
                    zoomInAnimation,
                    nextImage,
                    context
                )
            )
        }

        // Only a MainActivity context yields a player service; any other context goes straight to
        // the ad check.
        val playerService = (context as? MainActivity)?.playerService
        if (playerService != null) {
            val currentPlayer = playerService.player
            // This parses as (player non-null and nextWindowIndex != C.INDEX_UNSET) or not
            // prepared. An unprepared service therefore always goes to playCurrentSong.
            if (currentPlayer != null && currentPlayer.nextWindowIndex != C.INDEX_UNSET || !playerService.isPrepared) {
                if (!playerService.isPrepared) {
                    playerService.playCurrentSong()
                } else {
                    playerService.player?.let { player ->
                        val index = player.nextWindowIndex
                        if (index != C.INDEX_UNSET) {
                            // C.TIME_UNSET seeks to the default start position of that window.
                            player.seekTo(index, C.TIME_UNSET)
                        }
                    }
                }
                // This runs after both the seek and playCurrentSong, so playback starts either
                // way.
                playerService.player?.playWhenReady = true
            } else {
                // A prepared service with a null player, or with no next window, shows end of
                // list.
                val mainActivity = context as? MainActivity
                if (mainActivity != null) {
                    mainActivity.showInfoMessage(
                        mainActivity.getString(R.string.end_of_list),
                        R.drawable.ic_info_24
                    )
                }
            }
        }

        // This is reached even when the end-of-list message was shown instead of a track change.
        InterstitialAdManager.showIfDue(fragment.activity)
    }
}
