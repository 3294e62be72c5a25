package app.ui.music

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import app.adapters.FrequencyClickListener
import app.model.Frequency
import app.ads.PlayerHolder
import com.prisatra.healingfrequencies.R
import d.g.b.b.m1.a0
import d.g.b.b.v0
import d.g.b.b.y

class SongSelectListener(
    private val playSong: Context,
    private val fragment: MusicScreenFragment,
    private val songs: List<Frequency>?
): FrequencyClickListener {
    /**
     * Builds the shared player and data source factory only once, guarded by
     * PlayerHolder.prepared; later selections reuse them.
     */
    override fun onFrequencySelected(index: Int) {
        val context = playSong
        if (!PlayerHolder.prepared) {
            val renderersFactory = y(context)
            val trackSelector = d.g.b.b.j1.c(context)
            val loadControl = d.g.b.b.w()
            val bandwidthMeter = d.g.b.b.l1.l_2.j(context)
            // A thread without a looper falls back to the main looper.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val analyticsCollector = d.g.b.b.z0.a(d.g.b.b.m1.e.a)
            val clock = d.g.b.b.m1.e.a
            o.x.t_2.o(true)
            PlayerHolder.player = v0(
                context,
                renderersFactory,
                trackSelector,
                loadControl,
                bandwidthMeter,
                analyticsCollector,
                clock,
                looper
            )
            PlayerHolder.dataSourceFactory = d.g.b.b.l1.n_2(
                a0.F(
                    context,
                    context.getString(R.string.app_name)
                ),
                8000,
                8000,
                true
            )
            // Set only after both fields are assigned, so an exception above leaves prepared false
            // and the next selection tries again.
            PlayerHolder.prepared = true
        }
        // When songs is non-null, index must be in range or get throws. A null url skips playback
        // but still updates the title and controls.
        val songUrl = songs?.get(index)?.url
        if (songUrl != null) {
            PlayerHolder.player?.h(true)
            val dataSourceFactory = PlayerHolder.dataSourceFactory
            val extractors = d.g.b.b.e1.f()
            val drmSessionManager = d.g.b.b.c1.m_2.a
            val loadErrorHandlingPolicy = d.g.b.b.l1.o_2()
            val uri = Uri.parse(songUrl)
            val mediaSource = d.g.b.b.h1.a0(
                uri,
                dataSourceFactory,
                extractors,
                drmSessionManager,
                loadErrorHandlingPolicy,
                null,
                1048576,
                null
            )
            PlayerHolder.mediaSource = mediaSource
            PlayerHolder.player?.C(mediaSource, true, true)
            PlayerHolder.player?.o(true)
        }
        // Update the title TextView with the selected song's title.
        val titleText = fragment.binding?.titleText
        titleText?.text = songs?.get(index)?.title
        // The controls become visible even when no media source was set.
        fragment.binding?.controlsLayout?.visibility = View.VISIBLE
    }
}
