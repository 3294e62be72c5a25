/*
 * Process-wide mutable slots for one ExoPlayer, its HTTP data source factory, its media source and
 * a prepared flag, all set by callers.
 */
package app.ads

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

object PlayerHolder {
    var player: SimpleExoPlayer? = null
    var dataSourceFactory: DefaultHttpDataSourceFactory? = null
    var mediaSource: MediaSource? = null
    var prepared = false
}
