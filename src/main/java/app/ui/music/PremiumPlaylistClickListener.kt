/*
 * Opens the playlist sheet once it has checked the premium state and that playlists exist.
 */
package app.ui.music

import android.content.Context
import android.view.View
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity

class PremiumPlaylistClickListener(
    private val context: Context,
    private val fragment: MusicScreenFragment
): View.OnClickListener {
    /**
     * isAnimating carries the premium flag. Without premium, or with an empty playlistsAdapter, a
     * message shows and the sheet stays closed.
     */
    override fun onClick(view: View) {
        val mainActivity = context as? MainActivity
        // The checks run only for a MainActivity context; any other context skips them and opens
        // the sheet directly.
        if (mainActivity != null) {
            if (!fragment.isAnimating) {
                mainActivity.showInfoMessage(
                    context.getString(R.string.need_premium),
                    R.drawable.ic_info_24
                )
                return
            } else if (fragment.playlistsAdapter?.itemCount == 0) {
                mainActivity.showInfoMessage(
                    context.getString(R.string.no_playlists),
                    R.drawable.ic_info_24
                )
                return
            }
        }

        fragment.setPlaylistsVisibility(View.VISIBLE)
    }
}
