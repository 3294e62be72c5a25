/*
 * Routes each Response from the view model to the fragment's layout helpers: LOADING shows the
 * shimmer, ERROR shows the header, and SUCCESS observes the contained song LiveData through
 * CategorySongsObserver.
 */
package app.ui.categories.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.model.CategorySongs
import app.util.Response
import app.util.Status

class ResourceObserver<T>(val fragment: CategorySongsFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        // A value that is not a Response leaves the layout unchanged.
        val response = t as? Response<T>

        response?.let{
            when(response.status) {

                Status.SUCCESS -> {
                    val b = response.data as? LiveData<List<CategorySongs>>
                    // Removing first keeps later SUCCESS values from stacking observers on the
                    // inner LiveData.
                    b?.removeObservers(fragment.viewLifecycleOwner)
                    b?.observe(fragment.viewLifecycleOwner, CategorySongsObserver(this, response))
                }

                Status.ERROR -> {
                    CategorySongsFragment.showContent(fragment)
                }

                Status.LOADING -> {
                    CategorySongsFragment.showLoading(fragment)
                }
            }
        }
    }
}
