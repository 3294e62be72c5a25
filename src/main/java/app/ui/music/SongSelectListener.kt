/*
 * Plays the chosen frequency through a player shared via PlayerHolder and shows its title in the
 * controller bar. The first selection builds the player and an HTTP data source factory, then sets
 * PlayerHolder.prepared; later selections reuse them. Each selection with a URL stops and resets
 * the player, wraps the URL in a progressive media source, prepares it and starts playback.
 */
package app.ui.music

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import app.adapters.FrequencyClickListener
import app.model.Frequency
import app.ads.PlayerHolder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.prisatra.healingfrequencies.R

class SongSelectListener(
    private val context: Context,
    private val fragment: MusicScreenFragment,
    private val songs: List<Frequency>?
): FrequencyClickListener {
    override fun onFrequencySelected(index: Int) {
        if (!PlayerHolder.prepared) {
            val renderersFactory = DefaultRenderersFactory(context)
            val trackSelector = DefaultTrackSelector(context)
            val loadControl = DefaultLoadControl()
            val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
            // The player is bound to this looper: the calling thread's looper if it has one,
            // otherwise the main one. ExoPlayer must then be used from that looper's thread.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val analyticsCollector = AnalyticsCollector(Clock.DEFAULT)
            val clock = Clock.DEFAULT
            PlayerHolder.player = SimpleExoPlayer.Builder(
                context,
                renderersFactory,
                trackSelector,
                DefaultMediaSourceFactory(context),
                loadControl,
                bandwidthMeter,
                analyticsCollector
            ).setClock(clock).setLooper(looper).build()
            // The final true allows cross-protocol redirects, such as HTTP to HTTPS; the timeouts
            // are the library defaults.
            PlayerHolder.dataSourceFactory = DefaultHttpDataSourceFactory(
                Util.getUserAgent(
                    context,
                    context.getString(R.string.app_name)
                ),
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true
            )
            PlayerHolder.prepared = true
        }
        // An index outside songs throws IndexOutOfBoundsException. A null list or a null URL skips
        // playback, but the title update below still runs.
        val songUrl = songs?.get(index)?.url
        if (songUrl != null) {
            // stop(true) resets the player, dropping the previous media and position before the
            // new source is prepared.
            PlayerHolder.player?.stop(true)
            // In this file the factory is assigned in the same block that sets prepared, so it is
            // non-null whenever that block set the flag.
            val dataSourceFactory = PlayerHolder.dataSourceFactory!!
            val extractors = DefaultExtractorsFactory()
            // DRM is disabled, so only unencrypted single-file streams loaded over HTTP are
            // handled.
            val drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED
            val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
            val uri = Uri.parse(songUrl)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractors)
                .setDrmSessionManager(drmSessionManager)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES)
                .createMediaSource(MediaItem.fromUri(uri))
            PlayerHolder.mediaSource = mediaSource
            // Both flags are true, so position and state are reset and playback starts from zero
            // in the new source.
            PlayerHolder.player?.prepare(mediaSource, true, true)
            PlayerHolder.player?.playWhenReady = true
        }
        // Update the title TextView with the selected song's title.
        val titleText = fragment.binding?.msFrequencyTitle
        // The title is set even when the URL was null, and the controller layout is then shown.
        titleText?.text = songs?.get(index)?.title
        fragment.binding?.frequencyControllerLayout?.visibility = View.VISIBLE
    }
}
