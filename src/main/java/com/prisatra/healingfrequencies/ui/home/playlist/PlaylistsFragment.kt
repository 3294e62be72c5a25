/*
 * Shows the playlist list screen. onCreateView looks up each required view by ID, wraps them in a
 * ListScreenBinding and returns its emptyLayout as the fragment's view. onViewCreated resolves the
 * Kodein injections, makes MainActivity's horizontal scroll visible, and passes refresh updates
 * from the shared ProgressViewModel to a PremiumObserver. The companion's static helpers take the
 * fragment as an argument, so listeners and observers can use them to open a playlist, show the
 * add, edit, delete or premium dialogs, or reach the view model. canNavigate decides whether
 * opening a playlist navigates or shows the premium dialog.
 */
package com.prisatra.healingfrequencies.ui.home.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.prisatra.healingfrequencies.R
import com.prisatra.healingfrequencies.activities.MainActivity
import app.adapters.PlaylistAdapter
import app.billing.BillingClass
import app.ui.binding.ItemHeaderBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.StatusBarBinding
import app.model.Playlist
import app.ui.dialog.GenericDialog
import app.ui.dialog.PlaylistNameDialog
import app.ui.dialog.PremiumDialog
import app.sharedviewmodel.ProgressViewModel
import app.ui.home.playlist.CreatePlaylistListener
import app.ui.home.playlist.DeletePlaylistConfirmListener
import app.ui.home.playlist.PlaylistNameListener
import app.ui.home.playlist.PlaylistViewModel
import app.ui.home.playlist.PremiumObserver
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class PlaylistsFragment : Fragment(), KodeinAware
{
	// When false, opening a playlist shows the premium dialog instead.
	var canNavigate = false

	// Because kodeinTrigger is overridden, the instance() delegates below are resolved when
	// trigger() runs in onViewCreated rather than on first access.
	override val kodein by closestKodein()
	private val viewModel by instance<PlaylistViewModel>()
	val songsSharedViewModel by instance<ProgressViewModel>()
	override val kodeinTrigger = KodeinTrigger()
	private val billingClass by instance<BillingClass>()
	// Holds views only between onCreateView and onDestroyView, where it is set back to null so the
	// fragment keeps no dead views.
	var binding: ListScreenBinding? = null
	var adapter: PlaylistAdapter? = null

	override fun onCreateView
		 (
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?): View?
	{
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		val root = inflater.inflate(R.layout.playlists_fragment, container, false)
		// Each lookup ends in an elvis call to missingView, so an absent ID fails here with its
		// resource name rather than later as a null view.
		val addPlaylistBtn = root.findViewById<FloatingActionButton>(R.id.add_playlist_btn)
			?: missingView(root, R.id.add_playlist_btn)
		val emptyItem = root.findViewById<View>(R.id.playlist_empty_list)
			?: missingView(root, R.id.playlist_empty_list)
		val emptyItemBinding = ItemHeaderBinding.bind(emptyItem)
		val recycler = root.findViewById<RecyclerView>(R.id.playlist_recycler)
			?: missingView(root, R.id.playlist_recycler)
		val constraintLayout = root.findViewById<ConstraintLayout>(R.id.playlists_layout)
			?: missingView(root, R.id.playlists_layout)
		val premiumLayout = root.findViewById<View>(R.id.premium_layout)
			?: missingView(root, R.id.premium_layout)
		// These four lookups search only inside premiumLayout, so their IDs must sit under
		// premium_layout and not just anywhere in root.
		val firstText = premiumLayout.findViewById<TextView>(R.id.first_text)
			?: missingView(premiumLayout, R.id.first_text)
		val imageView = premiumLayout.findViewById<ImageView>(R.id.imageView)
			?: missingView(premiumLayout, R.id.imageView)
		val secondText = premiumLayout.findViewById<TextView>(R.id.second_text)
			?: missingView(premiumLayout, R.id.second_text)
		val unlockPremium = premiumLayout.findViewById<TextView>(R.id.unlock_premium)
			?: missingView(premiumLayout, R.id.unlock_premium)
		// The cast throws ClassCastException unless premium_layout is a ConstraintLayout.
		val statusBarBinding = StatusBarBinding(premiumLayout as ConstraintLayout,
		                                        firstText,
		                                        imageView,
		                                        secondText,
		                                        unlockPremium)
		val progressBar = root.findViewById<ProgressBar>(R.id.progress_bar)
			?: missingView(root, R.id.progress_bar)

		// root is passed both as the first argument and as the last one, and the cast requires the
		// layout's root to be a ConstraintLayout.
		binding = ListScreenBinding(
			      root as ConstraintLayout,
			      addPlaylistBtn,
			      emptyItemBinding,
			      recycler,
			      constraintLayout,
			      statusBarBinding,
			      progressBar,
			      root)

		// The !! holds because binding was assigned on the line above.
		return binding!!.emptyLayout
	}

	// Fails the same way generated view bindings do when a required view is absent.
	private fun missingView(parent: View, id: Int): Nothing =
		throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
	
	// Both fields are cleared before super so nothing keeps the old view tree after this point.
	override fun onDestroyView()
	{
		this.binding = null
		this.adapter = null
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		// Runs first so viewModel, songsSharedViewModel and billingClass are resolved before the
		// observer below can use the fragment.
		kodeinTrigger.trigger()
		// Any other host, or a null context, falls through the when and changes nothing.
		when (val activity = context)
		{
			is MainActivity -> activity.setHorizontalScrollVisibility(View.VISIBLE)
		}
		
		// Observing with viewLifecycleOwner ends the observation when the view is destroyed, and a
		// new one starts each time the view is created.
		songsSharedViewModel
			.isRefreshing
			.observe(viewLifecycleOwner, PremiumObserver(this))
	}
	
	// Shows nothing if the fragment is detached (context is null) or its host is not a
	// FragmentActivity.
	private fun showPremiumDialog()
	{
		if (context is FragmentActivity)
		{
			PremiumDialog(object : PremiumDialog.UnlockListener
			              {
				              override fun onUnlock(boolean: Boolean)
				              {
					              // requireActivity is called when the user unlocks, not when the
					              // dialog opens, so it throws if the fragment has been detached
					              // by then.
					              billingClass.launchBillingFlow(requireActivity(), boolean)
				              }
			              }).show((context as FragmentActivity).supportFragmentManager,
			                      "PremiumDialog")
		}
	}
	
	companion object
	{
		
		@JvmStatic
		fun onPremiumRequired(playlistsFragment: PlaylistsFragment)
		{
			playlistsFragment.showPremiumDialog()
		}
		
		@JvmStatic
		fun navigateToPlaylistSongs(playlistsFragment: PlaylistsFragment,
		                            playlistId: Int,
		                            playlistName: String)
		{
			// A detached fragment has no context, and the request is then ignored.
			if (playlistsFragment.context != null)
			{
				if (playlistsFragment.canNavigate)
				{
					val navController = playlistsFragment.findNavController()
					// The destination gets the values under these exact keys: "playlistid" is all
					// lowercase while "playlistName" uses camel case.
					navController.navigate(
						R.id.action_playlistsFragment_to_playlistSongsFragment,
						bundleOf(
							"playlistid" to playlistId,
							"playlistName" to playlistName))
				}
				else
				{
					playlistsFragment.showPremiumDialog()
				}
			}
		}
		
		@JvmStatic
		fun showAddPlaylistDialog(playlistsFragment: PlaylistsFragment)
		{
			if (playlistsFragment.context != null)
			{
				// The cast to FragmentActivity here is unchecked, so a host of another type
				// throws. The edit and delete helpers use as? and skip instead.
				PlaylistNameDialog(playlistsFragment.context!!.getString(R.string.add_playlist),
				                   playlistsFragment.context!!.getString(R.string.add),
				                   PlaylistNameListener(playlistsFragment),
				                   playlistsFragment.context!!.getString(R.string.cancel))
					.show((playlistsFragment.context as FragmentActivity).supportFragmentManager,
					      "Playlist")
			}
		}
		
		@JvmStatic
		fun showEditPlaylistDialog(playlistsFragment: PlaylistsFragment,
		                           playlist: Playlist)
		{
			// The as? test is repeated in the safe call below, so the dialog is shown only when a
			// fragment manager is available.
			if (playlistsFragment.context != null &&
			    playlistsFragment.context as? FragmentActivity != null)
			{
				(playlistsFragment.context as? FragmentActivity)?.supportFragmentManager
					?.let { fm ->
						PlaylistNameDialog(
							playlistsFragment.context!!.run { getString(R.string.edit_playlist) },
							playlistsFragment.context!!.run { getString(R.string.edit) },
							CreatePlaylistListener(
								playlistsFragment.context!!,
								playlistsFragment,
								playlist),
							playlistsFragment.context!!.run { getString(R.string.cancel) })
							.show(fm, "PlaylistUpdateDialog")
					}
			}
		}
		
		@JvmStatic
		fun showDeletePlaylistDialog(playlistsFragment: PlaylistsFragment,
		                             playlist: Playlist)
		{
			// Reading context once into a local val lets the compiler smart-cast it, so no !! is
			// needed below.
			val context = playlistsFragment.context
			
			if (context != null)
			{
				(context as? FragmentActivity)?.supportFragmentManager?.let { fm ->
					GenericDialog(
							context.getString(R.string.delete_playlist),
							context.getString(R.string.delete_description),
							context.getString(R.string.delete),
							DeletePlaylistConfirmListener(context,
							                              playlistsFragment,
							                              playlist),
							context.getString(R.string.cancel))
						.show(fm, "DeletePlaylist")
				}
			}
		}
		
		// Gives the companion's callers access to the private injected view model, which is
		// resolved only after trigger() has run.
		@JvmStatic
		fun getViewModel(fragment: PlaylistsFragment): PlaylistViewModel
		{
			return fragment.viewModel
		}
	}
}
