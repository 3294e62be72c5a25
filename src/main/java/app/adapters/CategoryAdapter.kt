/*
 * Shows a vertical list of song categories in which each row holds a title and a horizontal nested
 * RecyclerView of that category's songs, driven by SongListAdapter. Callers feed categories
 * through the public differ. A song tap in a nested list reaches CategorySongForwarder, which
 * calls the shared SongSelectionListener with the category name, its songs and the tapped index.
 * Row views are looked up by id into a RecyclerPanelBinding when a holder is created.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CategorySongs
import app.ui.binding.RecyclerPanelBinding
import com.prisatra.healingfrequencies.R

class CategoryAdapter(
    private val context: Context?,
    private val songClickListener: SongSelectionListener
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private val diffCallback = CategoryDiffCallback()
    /**
     * Public so callers can call submitList directly; getItemCount and onBindViewHolder read
     * differ.currentList, which changes only once the diff has been applied.
     */
    val differ = AsyncListDiffer(
        this,
        diffCallback
    )

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val songCategory = differ.currentList[position]
        val clickListener = songClickListener

        songCategory?.let {
            // holder.context is the adapter's constructor context, so with a null context no row
            // is bound at all and every row stays as inflated.
            holder.context?.let { context ->
                holder.binding.titleText.text = songCategory.categoryName

                val layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                holder.binding.recyclerView.layoutManager = layoutManager

                val selectionListener = CategorySongForwarder(songCategory, holder, songCategory, clickListener)
                val adapter = SongListAdapter(context, selectionListener)

                holder.binding.recyclerView.adapter = adapter
                val songs = songCategory.categorySongs
                // The songs are assigned and the nested list refreshed only when the song count
                // differs from the size the new adapter already holds.
                if (adapter.songs.size != songs.size) {
                    adapter.songs = songs
                    adapter.notifyDataSetChanged()
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_header_layout, parent, false)

        // missingId is moved forward before each lookup so the thrown message names the first view
        // not found; a layout with the title but no category_rv reports category_rv.
        var missingId = R.id.category_name_tv
        val titleText = itemView.findViewById<TextView>(R.id.category_name_tv)
        if (titleText != null) {
            missingId = R.id.category_rv
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.category_rv)
            if (recyclerView != null) {
                val binding = RecyclerPanelBinding(itemView as ConstraintLayout, titleText, recyclerView)
                return CategoryViewHolder(binding, context)
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<CategorySongs>() {
        override fun areItemsTheSame(
            oldItem: CategorySongs,
            newItem: CategorySongs
        ): Boolean {
            // Rows are matched by categoryId, and a matched row is rebound only when == (equals)
            // reports that its contents changed.
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areContentsTheSame(
            oldItem: CategorySongs,
            newItem: CategorySongs
        ): Boolean {
            return oldItem == newItem
        }
    }

    class CategoryViewHolder(
        val binding: RecyclerPanelBinding,
        val context: Context?
    ) : RecyclerView.ViewHolder(binding.rootView)
}
