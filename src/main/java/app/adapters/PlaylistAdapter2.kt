/*
 * Shows Playlist rows in a RecyclerView, each wrapped in a SwipeRevealLayout whose swipe is
 * locked, with the playlist name and a day-month-year date. Lists arrive through submitList, and
 * AsyncListDiffer diffs them off the main thread, matching rows by id; because contents never
 * compare equal, every matched row is reported as changed and bound again. Every holder gets the
 * adapter's one ViewBinderHelper. onBindViewHolder registers the row's swipe layout under the
 * playlist id before locking it. PlaylistItemClickListener2 handles taps with the holder, callback
 * and bound playlist.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Playlist
import app.ui.binding.PlaylistItemBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

class PlaylistAdapter2(
    private val context: Context?,
    private val onClick: PositionClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unlike PlaylistSongAdapter, this helper is created without setOpenOnlyOne.
     */
    private val binderHelper = ViewBinderHelper()
    private val diffCallback = DiffCallback()
    /**
     * Reads must go through differ.currentList, which AsyncListDiffer swaps in after each diff and
     * which is empty until the first submit, giving a count of 0.
     */
    private val differ = AsyncListDiffer<Playlist>(this, diffCallback)
    override fun getItemCount() = differ.currentList.size

    /**
     * A null list clears the adapter, as AsyncListDiffer treats it as empty.
     */
    fun submitList(playlists: List<Playlist>?) = differ.submitList(playlists)

    class DiffCallback : DiffUtil.ItemCallback<Playlist>() {
        override fun areItemsTheSame(oldItem: Playlist, newItem: Playlist): Boolean {
            return oldItem.id == newItem.id
        }

        // contents are always treated as changed
        override fun areContentsTheSame(oldItem: Playlist, newItem: Playlist): Boolean {
            return false
        }
    }

    class ViewHolder(
        val context: Context?, val binding: PlaylistItemBinding, val binderHelper: ViewBinderHelper
    ) : RecyclerView.ViewHolder(binding.rootView) {
        val swipeRevealLayout: SwipeRevealLayout = binding.swipeLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlaylistItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(context, binding, binderHelper)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The swipe layout is keyed by the playlist id string, the same key lockSwipe uses below,
        // so bind has to come first and both keys must match.
        binderHelper.bind(
            (holder as ViewHolder).swipeRevealLayout, differ.currentList[position].id.toString()
        )
        val playlist = differ.currentList[position]
        val onClick = this.onClick
        val binderHelper = holder.binderHelper
        val playlistId = playlist.id.toString()
        // lock swiping for this playlist row
        binderHelper.lockSwipe(playlistId)
        holder.binding.titleText.text = playlist.name
        // The three fields are joined as they stand with hyphens, day first, with no padding or
        // formatting.
        val stringDate = "${playlist.day}-${playlist.month}-${playlist.year}"
        holder.binding.dateText.text = stringDate
        // A new listener on every bind keeps the click tied to whichever playlist this holder
        // shows now.
        holder.binding.itemLayout.setOnClickListener(
            PlaylistItemClickListener2(holder, onClick, playlist)
        )
    }
}
