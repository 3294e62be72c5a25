/*
 * Pauses and resets the shared player, then hides the frequency controller bar; stop(true) also
 * drops the prepared media source.
 */
package app.ui.music

import android.view.View
import app.ads.PlayerHolder

class StopClickListener(private val fragment: MusicScreenFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Stop the player.
        PlayerHolder.player?.playWhenReady = false

        PlayerHolder.player?.stop(true)

        fragment.binding?.frequencyControllerLayout?.visibility = View.GONE
    }
}
