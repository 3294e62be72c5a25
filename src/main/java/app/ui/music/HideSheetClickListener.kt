/*
 * Hides the frequency list on any click; the context passed in is neither stored nor used.
 */
package app.ui.music

import android.content.Context
import android.view.View

class HideSheetClickListener(
    context: Context,
    private val fragment: MusicScreenFragment
): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setFrequencyListVisibility(View.GONE)
    }
}
