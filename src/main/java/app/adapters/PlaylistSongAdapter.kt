/*
 * Lists a playlist's songs in a RecyclerView, each row a SwipeRevealLayout with the song title and
 * a thumbnail loaded by Glide. Callers feed data through the public differ. Its currentList drives
 * the count and binding; items match by id and are always reported as changed. Every holder shares
 * one ViewBinderHelper set to open only one layout at a time, so opening one row's swipe layout
 * closes any other. Binding puts PlaylistSongClickListener on the frame layout and
 * PlaylistSongDeleteClickListener on the content layout, both given the current list and the
 * position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.PlaylistSong
import app.ui.binding.SwipeItemBinding
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class PlaylistSongAdapter(private val context: Context?, private val onClick: SongListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val binderHelper = ViewBinderHelper().also { it.setOpenOnlyOne(true) }

    private val diffCallback = DiffCallback()
    /**
     * Public so callers can call differ.submitList directly, since this adapter has no submit
     * method of its own.
     */
    val differ = AsyncListDiffer<PlaylistSong>(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class DiffCallback : DiffUtil.ItemCallback<PlaylistSong>() {
        override fun areItemsTheSame(oldItem: PlaylistSong, newItem: PlaylistSong): Boolean {
            return oldItem.id == newItem.id
        }

        // contents are always treated as changed
        override fun areContentsTheSame(oldItem: PlaylistSong, newItem: PlaylistSong): Boolean {
            return false
        }
    }

    class ViewHolder(
        val binding: SwipeItemBinding,
        val binderHelper: ViewBinderHelper,
        val context: Context?
    ) : RecyclerView.ViewHolder(binding.rootView) {
        val swipeRevealLayout: SwipeRevealLayout = binding.swipeLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SwipeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, binderHelper, context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The key is the song id string. PlaylistSongDeleteClickListener closes the layout by the
        // same key, so both must build it the same way.
        binderHelper.bind(
            (holder as ViewHolder).swipeRevealLayout,
            differ.currentList[position].id.toString()
        )
        val songs = differ.currentList
        val onClick = this.onClick
        val context = holder.context

        // With a null context only the swipe binding above happens. Title, thumbnail and click
        // listeners are not set.
        context?.let {
            val binding = holder.binding
            val song = songs[position]
            binding.subtitleText.apply {
                this.text = song.songTitle
            }
            // Glide.with(context) ties the image request to that context's lifecycle.
            Glide.with(context).load(song.songThumbnail).into(binding.actionImage)
            // Both listeners get the whole current list and this position, not just the song, so a
            // tap can hand on the full list.
            val songItemClickListener =
                PlaylistSongClickListener(binding, holder, songs, position, onClick)
            binding.frameLayout.setOnClickListener(songItemClickListener)
            val deleteClickListener =
                PlaylistSongDeleteClickListener(song, binding, holder, songs, position, onClick)
            binding.contentLayout.setOnClickListener(deleteClickListener)
        }
    }
}
