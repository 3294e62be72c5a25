/*
 * ArtworkTarget receives a bitmap loaded by Glide and passes it to the notification manager's
 * callback, and does nothing when no callback was given.
 */
package app.player

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ui.PlayerNotificationManager

class ArtworkTarget(private val callback: PlayerNotificationManager.BitmapCallback?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback ?: return
        callback.onBitmap(resource)
    }

    /**
     * When the load is cleared, no placeholder is passed on.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
