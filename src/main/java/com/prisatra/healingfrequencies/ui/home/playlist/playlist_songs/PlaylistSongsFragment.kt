/*
 * Shows the songs of one playlist and wires the screen's actions. onCreateView inflates the layout
 * and gathers its views into a ContentStateBinding, failing fast on any missing view ID.
 * onViewCreated then attaches the click and back-press handlers and the list adapter. It also
 * observes the songs loaded for the "playlistid" argument. The shared ProgressViewModel's isEmpty
 * flag is true while the view exists and is reset in onDestroyView, which also drops binding and
 * adapter. Companion functions take the fragment explicitly to play songs, confirm deletion,
 * navigate up or expose the shared view model.
 */
package com.prisatra.healingfrequencies.ui.home.playlist.playlist_songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PlaylistSongAdapter
import app.model.PlaylistSong
import app.sharedviewmodel.ProgressViewModel
import app.ui.binding.ContentStateBinding
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.RetryStateBinding
import app.ui.dialog.GenericDialog
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import playlist.songs.ui.BackPressCallback
import playlist.songs.ui.DeleteSongAction
import playlist.songs.ui.getPlaylistSongs
import playlist.songs.ui.startPlayback
import playlist.songs.ui.PlaylistSongsClickListener
import playlist.songs.ui.PlaylistSongsListener
import playlist.songs.ui.PlaylistSongsViewModel
import playlist.songs.ui.ResourceStateObserver

class PlaylistSongsFragment : Fragment(), KodeinAware {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later code reaches it
     * through safe calls.
     */
    var binding: ContentStateBinding? = null
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container that closestKodein finds for this fragment.
     */
    val viewModel: PlaylistSongsViewModel by instance()
    var adapter: PlaylistSongAdapter? = null
    var songs: List<PlaylistSong>? = null

    //Shared view model
    val songsSharedViewModel: ProgressViewModel by instance()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        (this.context as? MainActivity)?.apply {
            // The as? cast makes this a no-op when the fragment is hosted by another activity.
            setHorizontalScrollVisibility(View.GONE)
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val viewRoot = inflater.inflate(R.layout.playlist_songs_fragment, container, false)

        // Every view of the layout is required
        fun <T : View> findRequired(id: Int): T = viewRoot.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + viewRoot.resources.getResourceName(id))

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout;
        // findRequired throws with the resource name for any missing ID.
        binding = ContentStateBinding(
                viewRoot as ConstraintLayout,
                ItemHeaderBinding.bind(findRequired<View>(R.id.empty_list_layout)),
                findRequired<TextView>(R.id.playlist_name),
                findRequired<ImageView>(R.id.playlist_songs_back),
                findRequired<RecyclerView>(R.id.playlist_songs_recycler),
                findRequired<ConstraintLayout>(R.id.playlist_songs_toolbar),
                findRequired<ProgressBar>(R.id.progress_bar),
                RetryStateBinding.bind(findRequired<View>(R.id.retrieve_error_layout)))

        // The !! holds because binding was assigned just above.
        return binding!!.rootView
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so these references are dropped to avoid keeping
        // destroyed views alive.
        binding = null
        adapter = null
        // Pairs with setting isEmpty to true in onViewCreated.
        songsSharedViewModel.isEmpty.value = false

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.iconImage?.setOnClickListener(PlaylistSongsClickListener(this))

        val backPressCallback = BackPressCallback(this, true)
        // Bound to viewLifecycleOwner, so the callback is removed with the view and each recreated
        // view registers exactly one.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        songsSharedViewModel.isEmpty.value = true

        // setText with null from a missing "playlistName" argument leaves the text empty.
        binding?.emptyText?.text = arguments?.getString("playlistName")

        val context = requireContext()

        // requireContext cannot fail here because onViewCreated runs only while attached.
        adapter = context.let {
            PlaylistSongAdapter(it, PlaylistSongsListener(this))
        }

        binding?.recyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter


        arguments?.let {

            // getInt returns 0 when "playlistid" is absent, so that id is queried instead.
            val playlistId = it.getInt("playlistid")

            // Observing with viewLifecycleOwner stops
            // delivery once the view is destroyed.
            val songs = viewModel.getPlaylistSongs(playlistId)

            // Each recreated view issues a fresh query and registers its own observer, which
            // receives this fragment.
            songs.observe(viewLifecycleOwner, ResourceStateObserver<LiveData<List<PlaylistSong>>>(this))

        }


    }

    companion object {

        /**
         * Starts playback of ALL_SONGS at index on the main dispatcher in a standalone scope;
         * nothing runs when the fragment is detached.
         */
        internal fun playSongs(fragment: PlaylistSongsFragment, ALL_SONGS: List<PlaylistSong>, index: Int) {

            fragment.context?.let {
                CoroutineScope(Dispatchers.Main).launch {
                        fragment.startPlayback(ALL_SONGS, index)
                }
            }
        }

        /**
         * Builds a delete confirmation where the right button runs DeleteSongAction and the left
         * cancels; it is shown under tag "DeletePlaylistSong" only when the context is a
         * FragmentActivity.
         */
        internal fun showDeleteSongDialog(fragment: PlaylistSongsFragment, song: PlaylistSong) {

            fragment.context?.let {
                val alertDialog = GenericDialog(
                        title = it.getString(R.string.delete_song),
                        description = it.getString(R.string.delete_song_description),
                        rightButtonLabel = it.getString(R.string.delete),
                        rightClickListener = DeleteSongAction(it, fragment, song),
                        leftButtonLabel = it.getString(R.string.cancel))

                (it as? FragmentActivity)?.supportFragmentManager?.let { manager ->
                    alertDialog.show(manager, "DeletePlaylistSong")
                }
            }

        }

        internal fun navigateBack(fragment: PlaylistSongsFragment) {
            // requireView throws IllegalStateException if the fragment has no view; navigateUp
            // returns to the previous destination.
            val navControllerFile =
                    Navigation.findNavController(fragment.requireView())
            navControllerFile.navigateUp()
        }

        internal fun songsSharedViewModelOf(fragment: PlaylistSongsFragment): ProgressViewModel = fragment.songsSharedViewModel

    }
}
