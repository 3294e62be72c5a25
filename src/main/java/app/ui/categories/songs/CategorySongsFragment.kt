/*
 * Shows a category's songs behind a shimmer placeholder, and switches between the loading, list,
 * header-only and offline layouts. Once the view exists it watches the shared fetch status. On
 * true it observes the view model's wrapped response through ResourceObserver, which observes the
 * inner song LiveData through CategorySongsObserver, and those call the companion's showSongs,
 * showContent and showLoading. The binding and adapter are kept on the fragment and cleared in
 * onDestroyView, so every helper reaches views only through safe calls. A delivered list also sets
 * the shared category name and current song and refills the shared song cache.
 */
package app.ui.categories.songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.prisatra.healingfrequencies.activities.MainActivity
import app.adapters.CategoryAdapter
import app.model.CategorySongs
import app.sharedviewmodel.MainSharedViewModel
import app.sharedviewmodel.UiStateHolder
import app.ui.binding.ShimmerScreenBinding
import app.util.SharedCache
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CategorySongsFragment : Fragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()
    private val viewModel: CategorySongsViewModel by instance()
    private val mainSharedViewModel: MainSharedViewModel by instance()
    /**
     * SongClickListener reads this too, and it and the companion helpers publish the category name
     * and current song through it.
     */
    val playerSharedViewModel: UiStateHolder by instance()
    var songsAdapter: CategoryAdapter? = null
    var binding: ShimmerScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShimmerScreenBinding.inflate(inflater, container, false)
        binding?.shimmerLayout?.startShimmer()
        return binding?.rootView
    }

    override fun onDestroyView() {
        // Cleared before super, so any later call into the companion helpers finds no binding and
        // changes nothing.
        binding = null
        songsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.emptyState?.retryButton?.setOnClickListener(RetryClickListener(this))
        observeConnection()
    }

    fun observeConnection() {
        // Removing earlier observers first keeps exactly one registered when this runs again from
        // the retry button.
        mainSharedViewModel.fetchStatus.removeObservers(viewLifecycleOwner)
        mainSharedViewModel.fetchStatus.observe(viewLifecycleOwner) { status ->
            // Use the status object to load UI elements as needed
            if (status == true) {
                // Same pattern for the response LiveData, which the view model hands out as one
                // shared instance.
                viewModel.getCategoriesSongsFromDB().removeObservers(viewLifecycleOwner)
                viewModel.getCategoriesSongsFromDB().observe(viewLifecycleOwner, ResourceObserver(this))
            } else if (status == false) {
                // A false status shows the content layout and hides the list, scroll view and
                // header; a null status changes nothing.
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.scrollView?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE

                binding?.headerLayout?.visibility = View.GONE
            }
        }
    }

    companion object {
        fun showSongs(fragment: CategorySongsFragment, list: List<CategorySongs>?) {
            val context = fragment.context
            context?.let {
                // A new adapter and layout manager are attached on every delivery, so each call
                // replaces the previous adapter.
                fragment.songsAdapter = CategoryAdapter(context, SongClickListener(fragment))
                fragment.binding?.recyclerView?.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                fragment.binding?.recyclerView?.adapter = fragment.songsAdapter
            }
            fragment.binding?.headerLayout?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.GONE

            // A non-null empty list stops the shimmer and shows the header; a null list takes the
            // else branch.
            if (list != null && list.isEmpty()) {
                fragment.binding?.shimmerLayout?.stopShimmer()
                showContent(fragment)

            } else {
                fragment.binding?.scrollView?.visibility = View.GONE
                fragment.binding?.shimmerLayout?.stopShimmer()
                fragment.songsAdapter?.differ?.submitList(list)
                // For a non-empty list the first category supplies the shared category name, its
                // songs fill the shared cache before the player service reloads its sources, and
                // its first song becomes the current song.
                list?.get(0)?.categoryName.let {
                    it?.let { it1 ->
                        fragment.playerSharedViewModel.categoryName.value = it1
                    }
                }
                list?.get(0)?.categorySongs?.let { filteredSongsList ->

                    SharedCache.cachedSongs = filteredSongsList
                    val activityContext = fragment.context
                    val main = activityContext as? MainActivity
                    main?.playerService?.loadPlaylistSources()

                    fragment.playerSharedViewModel.currentSong.value = filteredSongsList[0]
                }
                fragment.binding?.recyclerView?.visibility = View.VISIBLE
            }
        }

        fun showLoading(fragment: CategorySongsFragment) {
            fragment.binding?.headerLayout?.visibility = View.GONE
            fragment.binding?.scrollView?.visibility = View.VISIBLE
            fragment.binding?.shimmerLayout?.startShimmer()
        }

        fun showContent(fragment: CategorySongsFragment) {
            fragment.binding?.scrollView?.visibility = View.GONE
            fragment.binding?.headerLayout?.visibility = View.VISIBLE
        }
    }

}
