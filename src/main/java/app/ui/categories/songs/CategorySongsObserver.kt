/*
 * Observes the inner song-list LiveData: a null value shows only the header through showContent,
 * and any list goes to showSongs.
 */
package app.ui.categories.songs

import androidx.lifecycle.Observer
import app.model.CategorySongs
import app.util.Response

class CategorySongsObserver<T>(
    private val holder: ResourceObserver<T>,
    response: Response<T>
) : Observer<List<CategorySongs>> {

    override fun onChanged(t: List<CategorySongs>?) {
        if (t == null) {
            CategorySongsFragment.showContent(holder.fragment)
        } else {
            CategorySongsFragment.showSongs(holder.fragment, t as? MutableList<CategorySongs>)
        }
    }
}
