/*
 * Builds the music player screen. onCreateView inflates the layout, finds each child view and
 * packs them into a PlayerControlsBinding. onViewCreated then wires that binding to click
 * listeners, LiveData observers on the shared view models and a coroutine that loads frequencies.
 * The listener and observer objects receive this fragment or the binding, and the public methods
 * here slide the frequency list or playlists sheet in and out while swapping the toolbar, card and
 * category name. onCreateView must run before onViewCreated, because the wiring reads binding, and
 * onDestroyView cancels the frequency load started there.
 */
package app.ui.music

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FrequencyAdapter
import app.adapters.PlaylistAdapter2
import app.model.Frequency
import app.model.Song
import app.sharedviewmodel.MainSharedViewModel
import app.sharedviewmodel.ProgressViewModel
import app.sharedviewmodel.UiStateHolder
import app.ui.binding.PlayerControlsBinding
import app.util.VisibilityToggleListener
import com.prisatra.healingfrequencies.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import unnamed.ControlToggleListener
import unnamed.PlaybackStateObserver

class MusicScreenFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()

    /**
     * Each of these four view models is resolved through the closest Kodein container rather than
     * by a ViewModelProvider. viewModel supplies the frequency list loaded in onViewCreated.
     */
    val viewModel: MusicScreenViewModel by instance()

    val mainSharedViewModel: MainSharedViewModel by instance()

    val songsSharedViewModel: ProgressViewModel by instance()

    val playerSharedViewModel: UiStateHolder by instance()

    /**
     * Set once in onCreateView and never cleared here. onViewCreated passes it with !! to several
     * listeners, so it relies on onCreateView having run first.
     */
    @JvmField
    var binding: PlayerControlsBinding? = null
    @JvmField
    var handler: Handler? = null
    var currentSong: Song? = null
    var isAnimating = false
    /**
     * Created in onViewCreated with an AddToPlaylistListener bound to this fragment and attached
     * to the playlists list; it stays null until then.
     */
    var playlistsAdapter: PlaylistAdapter2? = null
    // The frequencies load of the current view, cancelled when the view is destroyed.
    private var frequenciesJob: Job? = null



    /**
     * Creates a fresh two-column adapter on each call, with a SongSelectListener holding the same
     * categories list. Does nothing when the fragment has no context.
     */
    fun setupFrequencyList(categories: List<Frequency>) {
        context?.let { appContext ->

            val frequenciesAdapter = FrequencyAdapter(
                appContext,
                SongSelectListener(appContext, this, categories)
            )

            binding?.frequencyListRv?.layoutManager = GridLayoutManager(appContext, 2)
            binding?.frequencyListRv?.adapter = frequenciesAdapter
            frequenciesAdapter.submitList(categories)

            // Only the stop button depends on this check. When binding is null, the safe calls
            // above skip attaching the grid, but the adapter still receives the list.
            val container = binding ?: return@let

            container.frequencyStopImg.setOnClickListener(StopClickListener(this))
        }

    }


    /**
     * Returns false when binding is null, since null never equals View.VISIBLE.
     */
    fun isLoadingBarVisible(): Boolean {
        return binding?.songLoadingBar?.visibility == View.VISIBLE
    }


    /**
     * Takes a View visibility constant. VISIBLE slides the frequency sheet in from the bottom, and
     * any other value slides it out. The sheet, the dark overlay and the three header views are
     * switched at once; the animation plays only when a context is available.
     */
    fun setFrequencyListVisibility(visibility: Int) {

        val container = binding

        val context = context

        container?.let {
            context?.let { nonNullContext ->
                val slideAnimation: Animation = if (visibility == View.VISIBLE) {
                    AnimationUtils.loadAnimation(nonNullContext, R.anim.slide_in_from_bottom)
                } else {
                    AnimationUtils.loadAnimation(nonNullContext, R.anim.slide_out_to_bottom)
                }

                // The loaded duration is replaced with a fixed 300 ms, so both directions take the
                // same time as in setPlaylistsVisibility.
                slideAnimation.duration = 300
                container.frequencyListLayout?.startAnimation(slideAnimation)
                slideAnimation.setAnimationListener(
                    VisibilityToggleListener(
                        container.frequencyListLayout,
                        nonNullContext,
                        container.frequencyListLayout,
                        visibility == View.VISIBLE
                    )
                )
            }

            // These steps run whenever binding exists, even without a context, so the sheet still
            // changes state, just without the slide.
            container.musicScreenDarkView.visibility = visibility
            container.frequencyListLayout.visibility = visibility

            // For example, passing View.GONE plays the slide-out, hides the overlay and sheet, and
            // makes the toolbar, card and category name visible again.
            if (visibility == View.VISIBLE) {
                container.musicScreenToolbar.visibility = View.GONE
                container.cardMusicScreen.visibility = View.GONE
                container.musicCategoryName.visibility = View.GONE
            } else {
                container.musicScreenToolbar.visibility = View.VISIBLE
                container.cardMusicScreen.visibility = View.VISIBLE
                container.musicCategoryName.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors setFrequencyListVisibility for the playlists sheet. Unlike it, a null context skips
     * everything, including the visibility changes.
     */
    fun setPlaylistsVisibility(visibility: Int) {
        if (context != null) {
            binding?.let { container ->

                context?.let { nonNullContext ->
                    val slideAnimation: Animation = if (visibility == View.VISIBLE) {
                        AnimationUtils.loadAnimation(nonNullContext, R.anim.slide_in_from_bottom)
                    } else {
                        AnimationUtils.loadAnimation(nonNullContext, R.anim.slide_out_to_bottom)
                    }

                    slideAnimation.duration = 300
                    container.msPlaylistsLayout.startAnimation(slideAnimation)
                    slideAnimation.setAnimationListener(
                        VisibilityToggleListener(
                            container.msPlaylistsLayout,
                            nonNullContext,
                            container.msPlaylistsLayout,
                            visibility == View.VISIBLE
                        )
                    )
                }

                container.msPlaylistsLayout.visibility = visibility
                container.musicScreenDarkView.visibility = visibility
                container.msPlaylistsLayout.visibility = visibility

                if (visibility == View.VISIBLE) {
                    container.musicScreenToolbar.visibility = View.GONE
                    container.cardMusicScreen.visibility = View.GONE
                    container.musicCategoryName.visibility = View.GONE
                } else {
                    container.musicScreenToolbar.visibility = View.VISIBLE
                    container.cardMusicScreen.visibility = View.VISIBLE
                    container.musicCategoryName.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.music_screen_fragment, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Find views
        val addToPlaylist = requireChild<ImageView>(R.id.add_to_playlist)
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        // The root is passed twice to the binding below.
        val rootLayout = view as ConstraintLayout
        val cardMusicScreen = requireChild<CardView>(R.id.card_music_screen)
        val closeSheet = requireChild<ImageView>(R.id.close_frequency_list_img)
        val closeRv = requireChild<ImageView>(R.id.close_rv)
        val frequenciesImg = requireChild<ImageView>(R.id.frequencies_img)
        val frequencyController = requireChild<ConstraintLayout>(R.id.frequency_controller_layout)
        val frequencyList = requireChild<ConstraintLayout>(R.id.frequency_list_layout)
        val frequencyRv = requireChild<RecyclerView>(R.id.frequency_list_rv)
        val stopFrequency = requireChild<ImageView>(R.id.frequency_stop_img)
        val frequencyListTitle = requireChild<TextView>(R.id.ms_frequency_title)
        val playlistsLayout = requireChild<ConstraintLayout>(R.id.ms_playlists_layout)
        val playlistsRv = requireChild<RecyclerView>(R.id.ms_playlists_rv)
        val tvCategoryName = requireChild<TextView>(R.id.music_category_name)
        val musicControlsLayout = requireChild<ConstraintLayout>(R.id.music_controls_layout)
        val musicNext = requireChild<ImageView>(R.id.music_next_img)
        val playButton = requireChild<ImageView>(R.id.music_play_img)
        val musicPrev = requireChild<ImageView>(R.id.music_previous_img)
        val musicScreenDarkView = requireChild<View>(R.id.music_screen_dark_view)
        val musicScreenLayout = requireChild<ConstraintLayout>(R.id.music_screen_layout)
        val musicScreenSeekBar = requireChild<SeekBar>(R.id.music_screen_seekbar)
        val musicScreenToolbar = requireChild<ConstraintLayout>(R.id.music_screen_toolbar)
        val musicSongImg = requireChild<ImageView>(R.id.music_song_img)
        val repeat = requireChild<ImageView>(R.id.repeat)
        val shuffle = requireChild<ImageView>(R.id.shuffle)
        val tvSongEnd = requireChild<TextView>(R.id.song_end_time)
        val loadingBar = requireChild<ProgressBar>(R.id.song_loading_bar)
        val tvSongName = requireChild<TextView>(R.id.song_name)
        val tvSongStart = requireChild<TextView>(R.id.song_start_time)


        // Set the view in the binding object
        binding = PlayerControlsBinding(
            rootLayout,
            addToPlaylist,
            rootLayout,
            cardMusicScreen,
            closeSheet,
            closeRv,
            frequenciesImg,
            frequencyController,
            frequencyList,
            frequencyRv,
            stopFrequency,
            frequencyListTitle,
            playlistsLayout,
            playlistsRv,
            tvCategoryName,
            musicControlsLayout,
            musicNext,
            playButton,
            musicPrev,
            musicScreenDarkView,
            musicScreenLayout,
            musicScreenSeekBar,
            musicScreenToolbar,
            musicSongImg,
            repeat,
            shuffle,
            tvSongEnd,
            loadingBar,
            tvSongName,
            tvSongStart
        )


        // binding was assigned just above, so this safe call does not produce null for a missing
        // binding.
        return binding?.rootView // Return the root view from the binding object
    }

    /**
     * The job runs in a standalone Main scope that is not tied to the view lifecycle, so without
     * this cancel the load could still set up the list after the view is gone.
     */
    override fun onDestroyView() {
        frequenciesJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Returns before any wiring when there is no context, which leaves every button without a
     * listener. The observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = context ?: return

        songsSharedViewModel.isRefreshing.observe(viewLifecycleOwner, PremiumStateObserver(this))

        // The !! inside each argument is safe only because the safe-call chain is short-circuited.
        // When binding is null, the arguments are never evaluated. One listener class serves both
        // buttons, with 0 passed for shuffle and 1 for repeat.
        binding?.shuffle?.setOnClickListener(ControlToggleListener(0, binding!!, context, this))
        binding?.repeat?.setOnClickListener(ControlToggleListener(1, binding!!, context, this))

        binding?.addToPlaylist?.setOnClickListener(PremiumPlaylistClickListener(context, this))

        // Next button
        binding?.musicNextImg?.setOnClickListener(PreviousTrackClickListener(binding!!, context, this))

        // Play/Pause button
        binding?.musicPlayImg?.setOnClickListener(PlayPauseClickListener(binding!!, this))

        // Previous button
        binding?.musicPreviousImg?.setOnClickListener(NextTrackClickListener(binding!!, context, this))

        binding?.frequenciesImg?.setOnClickListener(PremiumClickListener(context, this))
        binding?.closeFrequencyListImg?.setOnClickListener(HideSheetClickListener(context, this))
        binding?.closeRv?.setOnClickListener(CloseSheetClickListener(context, this))



        // Set up the playlists RecyclerView
        playlistsAdapter = PlaylistAdapter2(context, AddToPlaylistListener(this))
        // Playlists are shown as a single vertical list, unlike the two-column frequency grid.
        binding?.msPlaylistsRv?.layoutManager = LinearLayoutManager(context)
        binding?.msPlaylistsRv?.adapter = playlistsAdapter


        // Observe the sharedViewModel properties



        songsSharedViewModel.title.observe(viewLifecycleOwner, TitleObserver(this))


        songsSharedViewModel.playlists.observe(viewLifecycleOwner, PlaylistsObserver(this))

        binding?.let { localBinding ->
            playerSharedViewModel.currentSong.observe(viewLifecycleOwner, SongInfoObserver(this))
            // This observer receives the binding directly, while the others receive the fragment.
            playerSharedViewModel.categoryName.observe(viewLifecycleOwner, CategoryNameObserver(localBinding))
            // The integer tells the shared observer which LiveData it receives: 0 is buffering, 1
            // is stopped, 2 is ready.
            playerSharedViewModel.buffering.observe(viewLifecycleOwner, PlaybackStateObserver<Boolean>(0, this))
            playerSharedViewModel.stopped.observe(viewLifecycleOwner, PlaybackStateObserver<Boolean>(1, this))
            playerSharedViewModel.ready.observe(viewLifecycleOwner, PlaybackStateObserver<Boolean>(2, this))
        }

        // Runs on the main thread, so setupFrequencyList can touch views directly. Cancellation
        // takes effect only where getFrequencies suspends.
        frequenciesJob = CoroutineScope(Dispatchers.Main).launch {
            // Load the frequencies and show them in the list
            val frequencies = viewModel.getFrequencies()
            frequencies.let {
                // An empty result leaves the frequency grid without an adapter, so no list is
                // shown.
                if(frequencies.isNotEmpty()){
                    // Set up the RecyclerView
                    this@MusicScreenFragment.setupFrequencyList(it)
                }

            }
        }

        // Initialize the SeekBar
        binding?.musicScreenSeekbar?.setOnSeekBarChangeListener(MusicScreenSeekBarListener(this))
    }

}
