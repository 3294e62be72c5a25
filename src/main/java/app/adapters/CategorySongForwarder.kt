/*
 * Turns a per-song index callback into a SongSelectionListener call that also carries the
 * category's name and its whole song list, so the receiver gets the index in context.
 */
package app.adapters

import app.model.CategorySongs

class CategorySongForwarder(
    private val category: CategorySongs,
    holder: CategoryAdapter.CategoryViewHolder,
    private val categorySource: CategorySongs,
    private val listener: SongSelectionListener
) : SongIndexListener {
    override fun onSongSelected(position: Int) {
        listener.onSongsSelected(
            category.categoryName,
            category.categorySongs,
            position
        )
    }

}
