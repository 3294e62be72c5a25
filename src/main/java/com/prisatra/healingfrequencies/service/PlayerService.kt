/*
 * Bound service that owns the ExoPlayer instance and plays SharedCache.cachedSongs as one
 * concatenated streaming source, shown through a media session and a player notification. onCreate
 * builds the player, the HTTP data source factory, the session and the notification manager.
 * Clients bind through ServiceBinder, set currentIndex and call playCurrentSong, which builds the
 * playlist on first use and seeks to that index. currentUrl and isPrepared let a repeated request
 * for the current song return without preparing again. onDestroy detaches the notification and
 * session from the player before releasing it.
 */
package com.prisatra.healingfrequencies.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat

import com.prisatra.healingfrequencies.R

import app.sharedviewmodel.UiStateHolder
import app.player.NotificationAdapter
import app.player.NotificationListener
import app.player.PlayerEventListener
import app.util.SharedCache

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

@Suppress("DEPRECATION")
class PlayerService : Service(), KodeinAware {

    override val kodein by closestKodein()

    /**
     * Resolved lazily from the Kodein container on first access.
     */
    private val playerSharedViewModel by instance<UiStateHolder>()

    @JvmField
    var player: SimpleExoPlayer? = null
    lateinit var httpDataSource: DefaultHttpDataSourceFactory
    var playlistSource: ConcatenatingMediaSource? = null
    lateinit var playerNotification: PlayerNotificationManager
    lateinit var mediaSession: MediaSessionCompat
    var mediaSessionConnector: MediaSessionConnector? = null
    @JvmField
    var isPrepared = false
    /**
     * Index into cachedSongs, which is also the window index in playlistSource because both follow
     * the same order. Null makes playCurrentSong do nothing.
     */
    var currentIndex: Int? = 0
    /**
     * Empty until a song is prepared, then compared with the URL at currentIndex to skip preparing
     * again.
     */
    var currentUrl: String = ""

    private val binder = ServiceBinder()


    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()

        val renderersFactory = DefaultRenderersFactory(this)
        val trackSelector = DefaultTrackSelector(this);
        var loadControl = DefaultLoadControl()
        var bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this)
        // If onCreate runs on a thread without a Looper, the main looper is used, and player
        // callbacks arrive on that looper.
        val playbackLooper = Looper.myLooper() ?: Looper.getMainLooper()
        val analyticsFactory = AnalyticsCollector(Clock.DEFAULT)
        val clock = Clock.DEFAULT
        val playerBuilder = SimpleExoPlayer.Builder(
            this, renderersFactory, trackSelector, DefaultMediaSourceFactory(this), loadControl, bandwidthMeter,
            analyticsFactory
        ).setLooper(playbackLooper).setUseLazyPreparation(true).setClock(clock)

        player = playerBuilder.build()
        player?.addListener(PlayerEventListener(this))
        val userAgent = Util.getUserAgent(this, getString(R.string.app_name))
        // The final true allows redirects between HTTP and HTTPS, and the default connect and read
        // timeouts apply.
        httpDataSource = DefaultHttpDataSourceFactory(
            userAgent,
            DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
            DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
            true
        )

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()

        // Passing true lets the player handle audio focus itself.
        player?.setAudioAttributes(audioAttributes, true)


        // Create a new MediaSession.
        mediaSession = MediaSessionCompat(this, getString(R.string.app_name))

        mediaSession.setActive(true)
        // The connector maps session transport controls onto the player; no playback preparer is
        // given.
        mediaSessionConnector = MediaSessionConnector(mediaSession).also { connector ->
            connector.setPlayer(player, null)
        }

        var adapter = NotificationAdapter(this)

        var notificationListener = NotificationListener(this)

        if (Util.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val name = getString(R.string.channel_name)
            val channel = NotificationChannel(
                "PLAYER_NOTIFICATION",
                name,
                NotificationManager.IMPORTANCE_LOW
            )

            channel.description = getString(R.string.channel_description)
            notificationManager.createNotificationChannel(channel)
        }

        // Id 121 differs from the reminder's 122, so the player and reminder notifications never
        // replace each other.
        val pm = PlayerNotificationManager(
            this, "PLAYER_NOTIFICATION", 121,
            adapter, notificationListener
        )
        pm?.setPlayer(this.player)
        pm?.setUseStopAction(true)
        // Zero increments leave fast-forward and rewind out of the notification's actions.
        pm?.setFastForwardIncrementMs(0)
        pm?.setRewindIncrementMs(0)
        pm?.setUseNavigationActionsInCompactView(true)
        pm?.setMediaSessionToken(mediaSession.sessionToken)
        playerNotification = pm!!


        // This channel id was already created above with low importance, and Android does not
        // raise an existing channel's importance, so this call only updates its name and
        // description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "PLAYER_NOTIFICATION"
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(name, getString(R.string.channel_name), importance)
            channel.description = description


            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

    }

    override fun onDestroy() {
        // The notification and session connector are detached before the player is released, so
        // neither calls into a released player.
        player?.stop(false)
        playerNotification?.setPlayer(null)
        mediaSessionConnector?.setPlayer(null, null)
        mediaSession.release()
        player?.release()
        stopForeground(true)
        stopSelf()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        intent?.let {
            // The player is stopped and reset only when the "STOP_PLAYER" extra equals "stop"
            // exactly. A missing extra is null, which compares false, and the service keeps
            // running either way.
            if (it.extras?.getString("STOP_PLAYER").equals("stop", false)) {
                player?.stop(true)
            }
        }
        // If the process is killed, the system does not recreate this service on its own.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Every client gets the same binder and calls the service directly through
        // ServiceBinder.service, which works only in the same process.
        return binder
    }

    inner class ServiceBinder : Binder() {
        val service: PlayerService get() = this@PlayerService
    }

    companion object {
        /**
         * Lets code that holds only a service reference reach the private shared view-model.
         */
        fun getPlayerSharedViewModel(service: PlayerService) = service.playerSharedViewModel
    }

    fun loadPlaylistSources() {
        // A null or empty cache leaves playlistSource unchanged, which ends playCurrentSong's
        // single retry.
        val cachedSongs = SharedCache.cachedSongs ?: return

        if (cachedSongs.isNotEmpty()) {
            val playlistSources = arrayListOf<MediaSource>()
            SharedCache.cachedSongs?.forEach { song ->
                val mediaSource = ProgressiveMediaSource.Factory(httpDataSource)
                    .createMediaSource(Uri.parse(song.url))

                playlistSources.add(mediaSource)
            }

            // Sources are added in cache order, so window i plays cachedSongs[i].
            playlistSource = ConcatenatingMediaSource().apply {
                addMediaSources(playlistSources)
            }
        }
    }

    fun playCurrentSong() {
        val currentIndex = currentIndex ?: return
        // For example, with currentIndex 2 and three cached songs this is the third song's URL.
        // get runs outside the try block below, so the index must lie within the list.
        var url = currentIndex?.let { SharedCache.cachedSongs?.get(it)?.url }

        // Selecting the song that is already prepared does not restart it.
        if (url == currentUrl && isPrepared) return else {
            // With no playlist yet, it builds one, resets the index to 0 and calls itself once;
            // the nested call finds playlistSource set and plays the first song. If the build left
            // it null, playback is abandoned.
            val playlistSource = playlistSource ?: run {
                loadPlaylistSources()
                this.currentIndex = 0

                if (this.playlistSource == null) return
                playCurrentSong()

                return
            }
            try {
                // This replaces any earlier source and resets player state. seekTo then selects
                // the window, and playWhenReady starts playback once enough is buffered.
                player?.prepare(playlistSource, false, true)
                player?.seekTo(currentIndex, 0)
                player?.setPlayWhenReady(true)
                // The URL is recorded only after a successful prepare, so the early-return check
                // matches what is actually loaded.
                currentUrl = SharedCache.cachedSongs?.get(currentIndex)?.url ?: ""
                isPrepared = true
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }


    fun setRepeatMode(repeat: Boolean) {
        // Prepares the playlist first if needed. REPEAT_MODE_ALL then loops the whole concatenated
        // list, not a single song.
        if (!isPrepared) playCurrentSong()

        player?.setRepeatMode(if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)
    }
}
