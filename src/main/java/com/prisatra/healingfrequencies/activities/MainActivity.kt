/*
 * Hosts the app's main screen: a three-page view pager driven by a bottom navigation bar, with the
 * status bar colour set for each page. At creation it initializes Unity Ads, requests ad consent
 * info and registers a network callback. It then registers LiveData observers and launches startup
 * coroutines, and each helper object receives this activity itself. Between onStart and onStop it
 * is bound to PlayerService, and onDestroy stops that service, releases the player held in
 * PlayerHolder and cancels all coroutines started from this scope.
 */
package com.prisatra.healingfrequencies.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MenuItem
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.service.PlayerService
import com.google.ads.consent.ConsentInformation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.unity3d.ads.UnityAds

import app.ui.main.AdsVisibilityObserver
import app.ui.main.BottomNavPageChangeListener
import app.ui.main.CategoriesObserver
import app.ui.main.FetchFrequenciesCoroutine
import app.ui.main.FlagObserver
import app.ui.main.GetAppDetailsCoroutine
import app.ui.main.NetworkStateCallback
import app.ui.main.ResourceObserver
import app.ui.main.ShouldFetchCategoriesCoroutine
import app.ui.main.SongListObserver
import app.ui.main.UpdateCategoriesFetchTimeCoroutine
import app.ui.binding.HomeScreenBinding
import app.util.SlideOutDelayedListener
import app.util.AnimationHelper
import app.ads.ConsentUpdateListener
import app.ads.InterstitialAdManager
import app.ads.MainPagerAdapter
import app.ads.PlayerHolder
import app.ads.SongsFragment
import app.ui.dialog.GenericDialog
import app.ui.dialog.ResultCallback
import app.sharedviewmodel.MainSharedViewModel
import app.sharedviewmodel.ProgressViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import kotlin.coroutines.CoroutineContext

/**
 * The activity is its own bottom-navigation listener and its own coroutine scope. Many fields are
 * public, and the observers, callbacks and coroutine helpers created in onCreate are each passed
 * this activity.
 */
class MainActivity : AppCompatActivity(), KodeinAware,
    BottomNavigationView.OnNavigationItemSelectedListener, CoroutineScope {

    /**
     * The two view models below are delegated to this container and are resolved on first access,
     * not when the activity is constructed.
     */
    override val kodein: Kodein by closestKodein()

    val mainSharedViewModel: MainSharedViewModel by instance()
    /**
     * Supplies the isRefreshing and isEmpty LiveData that onCreate observes.
     */
    val songsSharedViewModel: ProgressViewModel by instance()

    // Network connectivity
    lateinit var connectivityManager: ConnectivityManager
    lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Built only on the pre-N path in onCreate, so it stays null on API 24 and newer.
     */
    var networkRequest: NetworkRequest? = null

    /**
     * Assigned in onCreate, so showInfoMessage, setHorizontalScrollVisibility and the tab handler
     * must not run before it.
     */
    lateinit var binding: HomeScreenBinding

    // Audio player
    @JvmField
    var playerService: PlayerService? = null
    var serviceBound: Boolean = false

    var isReady = false
    var playlistSongsShown = false

    /**
     * Bound in onStart and unbound in onStop. onServiceDisconnected is not called for a normal
     * unbind, so playerService keeps its last reference afterwards.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // This plain cast requires PlayerService's onBind to return its ServiceBinder. Any
            // other binder, or null, throws here.
            val binder = service as PlayerService.ServiceBinder
            playerService = binder.service
        }

        // Only this flag changes here; playerService keeps whatever was last assigned.
        override fun onServiceDisconnected(arg0: ComponentName?) {
            serviceBound = false
        }
    }

    /**
     * Writes the message and icon into the card first, then animates the card's content layout in
     * from the top over 300 ms. The same layout is passed to the listener as both emptyView and
     * retryView.
     */
    fun showInfoMessage(message: String, errorResId: Int) {
        binding.cardItem.apply {
            titleText.text = message
            iconImage.setImageResource(errorResId)
        }

        val item = AnimationHelper()

        // If contentLayout is null, the text and icon still change, but nothing animates.
        binding.cardItem.contentLayout?.let { contentLayout ->
            // Slide-in animation
            val slideInAnimation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.slide_in_from_top).apply {
                duration = 300
            }

            contentLayout.startAnimation(slideInAnimation)
            // The listener is attached after startAnimation but before the next frame is drawn.
            // Because the animation actually starts on that frame, the listener still receives its
            // start callback.
            slideInAnimation.setAnimationListener(
                SlideOutDelayedListener(
                    emptyView = contentLayout,
                    listContext = this@MainActivity,
                    animationHelper = item,
                    retryView = contentLayout,
                    showOnStart = true
                )
            )
        }
    }

    /**
     * Shows or hides the horizontal scroll view of the first fragment, if it is attached
     */
    fun setHorizontalScrollVisibility(visibility: Int) {
        // Requires at least one attached fragment, since the list is indexed directly. Only the
        // first fragment is checked, and it must be a SongsFragment with a view.
        val fragment: Fragment? = supportFragmentManager.fragments[0]
        if (fragment != null) {
            val songsFragment = fragment as? SongsFragment
            if (songsFragment != null && songsFragment.view != null) {
                // visibility takes a View constant such as View.VISIBLE or View.GONE. A missing
                // binding or tab layout is skipped silently.
                songsFragment.binding?.tabLayout?.visibility = visibility
            }
        }
    }

    /*
    overrides & base functions
     */

    /**
     * Controls tab navigation and status bar based on item resource id
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Runs on every navigation selection, before the page switch.
        InterstitialAdManager.showIfDue(this@MainActivity)

        // The bottom-nav items map to pages as follows: categories goes to 0, music to 1 and
        // account to 2. Music gets a white status bar and the other two get app_color. Any other
        // id changes nothing but still returns true.
        when (item.itemId) {
            R.id.account_view_pager -> {
                binding.viewPager.currentItem = 2

                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.app_color)
                }
            }

            R.id.categories_view_pager -> {
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.app_color)
                }

                binding.viewPager.currentItem = 0

            }

            R.id.music_bottom_nav -> {
                binding.viewPager.currentItem = 1

                // When bottom nav is music, set status bar to white
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.white)
                }
            }
        }
        return true
    }

    /**
     * Shows a confirmation dialog before closing the app
     */
    override fun onBackPressed() {

        // A screen's enabled OnBackPressedCallback takes the back press, and no exit dialog shows.
        // Back never closes the activity directly; only confirming the dialog finishes it.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) return onBackPressedDispatcher.onBackPressed()

        // FlagObserver sets playlistSongsShown while a playlist's songs are shown; otherwise the dialog
        // shows on each back press.
        if (!playlistSongsShown) {
            val title = getString(R.string.close_title)
            val description = getString(R.string.close_description)
            val yesText = getString(R.string.yes)
            val callback = object : ResultCallback {
                override fun onConfirmed() {
                    // finish runs 150 ms after confirmation and is posted to the main looper, so
                    // the dialog's callback returns before the activity starts finishing.
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 150)
                }
            }
            val noText = getString(R.string.no)

            GenericDialog(title, description, yesText, callback, noText).show(
                supportFragmentManager,
                "CloseAppDialog"
            )
        }
    }

    /**
     * Initializes bottom navigation, Unity Ads and connectivity listeners &
     * executes [super.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Apply proper theme
        setTheme(R.style.AppTheme)

        // Initialize Unity Ads
        val interstitialAdListener = InterstitialAdManager
        // Called before super.onCreate. The InterstitialAdManager object is the ads listener, and
        // test mode is passed as false.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", interstitialAdListener, false, true)

        // setTheme must come before super.onCreate and setContentView for AppTheme to apply to the
        // inflated views.
        super.onCreate(savedInstanceState)
        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Custom status bar
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.app_color)
        }

        // Consent Information Intialization
        val consentInformation = ConsentInformation.getInstance(this)
        val publisherIds = arrayOf("pub-0000000000000000")
        val consentUpdateListener = ConsentUpdateListener(this)

        // The consent request completes asynchronously and reports to a listener that holds this
        // activity.
        consentInformation.requestConsentInfoUpdate(publisherIds, consentUpdateListener)

        binding.apply {

            // Bottom Navigation configuration
            bottomNavigation.setOnNavigationItemSelectedListener(this@MainActivity)
            viewPager.adapter = MainPagerAdapter(supportFragmentManager, lifecycle)
            // Swiping is disabled, so pages change only through code such as the navigation
            // handler above. The registered page callback is also given the activity.
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(BottomNavPageChangeListener(this@MainActivity))
        }

        // Network connectivity monitor
        networkCallback = NetworkStateCallback(this)
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // N is API 24. Only the pre-N branch builds a NetworkRequest, which asks for any network
        // with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // N and newer devices use only registerDefaultNetworkCallback
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // Older devices use registerNetworkCallback
            networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // networkRequest was assigned just above, so it is non-null at this point.
            connectivityManager.registerNetworkCallback(networkRequest!!, networkCallback)
        }

        // Dispatchers.Main dispatches rather than running inline, so none of these three coroutine
        // bodies starts until onCreate has returned. That means the observers below are already
        // registered when they run. After starting, the three interleave only at suspension
        // points.
        launch {
            GetAppDetailsCoroutine(this@MainActivity).invoke()
        }

        launch {
            ShouldFetchCategoriesCoroutine(this@MainActivity).invoke()
        }

        // LiveData observers
        mainSharedViewModel.allPlaylists.observe(this@MainActivity, ResourceObserver(this@MainActivity))
        songsSharedViewModel.isRefreshing.observe(this@MainActivity, AdsVisibilityObserver(this@MainActivity))
        songsSharedViewModel.isEmpty.observe(this@MainActivity, FlagObserver(this@MainActivity))

        launch {
            FetchFrequenciesCoroutine(this@MainActivity).invoke()
        }
    }

    override fun onDestroy() {

        // The service was both started and bound, so stopService here ends it after the onStop
        // unbind.
        stopService(Intent(this@MainActivity, PlayerService::class.java))

        // PlayerHolder is shared state. Clearing every field and resetting prepared to false means
        // the next creation builds a fresh player.
        PlayerHolder.player?.stop(false)
        PlayerHolder.player?.release()
        PlayerHolder.player = null
        PlayerHolder.dataSourceFactory = null
        PlayerHolder.mediaSource = null
        PlayerHolder.prepared = false
        // Cancels every coroutine launched from this scope, including those from
        // launchInitialLoad. Any launch made after this point will not run.
        job.cancel()

        // unregisterNetworkCallback throws if the callback was never registered, so the failure is
        // only logged and super.onDestroy still runs.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        val intent = Intent(this, PlayerService::class.java)
        // startService is called alongside the bind so the service keeps running after
        // unbindService in onStop. It then lives until stopService in onDestroy.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        startService(intent)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bindService call in onStart, so each visible period has exactly one
        // binding.
        unbindService(serviceConnection)
    }

    /**
     * This is initialized during construction, before onCreate, so every launch in onCreate sees
     * the same job.
     */
    private val job = Job()

    /**
     * Coroutines launched from this scope run on the main thread and are cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /*
    Data loading
    */

    fun observeMainState() {
        // Each call adds a new observer instance, so calling this twice delivers every categories
        // update twice.
        mainSharedViewModel.categories.observe(this@MainActivity, CategoriesObserver(this@MainActivity))
    }

    fun observeSongsState() {
        // Like observeMainState, each call registers one more SongListObserver.
        mainSharedViewModel.freqSongsOnline.observe(this@MainActivity, SongListObserver(this@MainActivity))
    }

    fun launchInitialLoad() {
        // The coroutine runs in this scope, so it is cancelled in onDestroy along with the others.
        launch { UpdateCategoriesFetchTimeCoroutine(this@MainActivity).invoke() }
    }
}
