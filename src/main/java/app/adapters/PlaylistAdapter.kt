/*
 * Renders a mixed list in which Char elements become letter header rows and Playlist elements
 * become swipeable rows with name, date, tap, delete and edit actions. The list comes in through
 * the public differ, in the shape SetPlaylistsCoroutine builds. One ViewBinderHelper is shared by
 * all item holders to track swipe state. Taps go to PlaylistItemClickListener and the four action
 * views to QueueActionListener, all ending at the same PlaylistClickListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Playlist
import app.ui.binding.PlaylistItemBinding
import app.ui.binding.TitleBinding
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.prisatra.healingfrequencies.R
import unnamed.QueueActionListener

class PlaylistAdapter(
    private val context: Context?,
    private val clickListener: PlaylistClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every item row; setOpenOnlyOne(true) in init makes opening one row's swipe layout
     * close any other open one.
     */
    private val binderHelper = ViewBinderHelper()
    private val diffCallback = PlaylistDiffCallback()
    val differ = AsyncListDiffer(
        this,
        diffCallback
    )

    init {
        binderHelper.run {
            setOpenOnlyOne(true)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only Char maps to HEADER. Playlist and every other type map to ITEM, and item binding
        // casts the element to Playlist, so the list should hold only Char and Playlist values.
        return when (differ.currentList[position]) {
            is Char -> {
                HEADER
            }

            is Playlist -> {
                ITEM
            }

            else -> {
                ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        when (viewType) {
            // The swipe layout is bound under the playlist id string, so its open or closed state
            // belongs to that playlist and not to the recycled view.
            ITEM -> {
                // Binding for item
                (holder as PlaylistItemViewHolder).swipeLayout.let { layout ->
                    binderHelper.bind(layout, (differ.currentList[position] as Playlist).id.toString())
                }

                (holder as? PlaylistItemViewHolder)?.let { playlistItemViewHolder ->
                    (differ.currentList[position] as? Playlist)?.let { playlist ->
                        playlistItemViewHolder.binding.titleText.text = playlist.name
                        // Fields are joined with dashes as they are, with no padding: day 5, month
                        // 3, year 2024 gives 5-3-2024.
                        val dateString = "${playlist.day}-${playlist.month}-${playlist.year}"
                        playlistItemViewHolder.binding.dateText.text = dateString

                        playlistItemViewHolder.binding.itemLayout.setOnClickListener(
                            PlaylistItemClickListener(
                                playlist,
                                playlistItemViewHolder,
                                clickListener
                            )
                        )

                        // The four action views get listeners only when the holder's context,
                        // which is the adapter's own, is non-null.
                        playlistItemViewHolder.context?.let {
                            playlistItemViewHolder.binding.apply {

                                // Each action view gets its own QueueActionListener, told apart by
                                // the codes 0 to 3 and carrying the playlist, holder and click
                                // listener.
                                deleteText.setOnClickListener(
                                    QueueActionListener(
                                        0,
                                        playlist,
                                        playlistItemViewHolder,
                                        clickListener
                                    )
                                )

                                deleteImage.setOnClickListener(
                                    QueueActionListener(
                                        1,
                                        playlist,
                                        playlistItemViewHolder,
                                        clickListener
                                    )
                                )

                                editText.setOnClickListener(
                                    QueueActionListener(
                                        2,
                                        playlist,
                                        playlistItemViewHolder,
                                        clickListener
                                    )
                                )

                                editImage.setOnClickListener(
                                    QueueActionListener(
                                        3,
                                        playlist,
                                        playlistItemViewHolder,
                                        clickListener
                                    )
                                )
                            }
                        }

                    }
                }
            }

            // A header row shows its single Char as text; an element of another type leaves the
            // row unchanged.
            HEADER -> {
                (holder as? PlaylistHeaderViewHolder)?.let { playlistHeaderViewHolder ->
                    (differ.currentList[position] as? Char)?.let { character ->
                        playlistHeaderViewHolder.binding.titleText.text = character.toString()
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every viewType other than ITEM, not only HEADER, produces a header holder.
        return when (viewType) {

            ITEM -> {
                val binding = PlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaylistItemViewHolder(context, binding, binderHelper)
            }

            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.playlist_item_header, parent, false)
                val headerText = itemView.findViewById<TextView>(R.id.playlist_header_tv)
                // A layout lacking playlist_header_tv fails with a NullPointerException naming
                // that id, before the root is cast to ConstraintLayout.
                if (headerText == null) {
                    val resourceName = itemView.resources.getResourceName(R.id.playlist_header_tv)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val binding = TitleBinding(itemView as ConstraintLayout, headerText)
                PlaylistHeaderViewHolder(binding)
            }
        }
    }

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }

    class PlaylistDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            // Returns false for every pair, so DiffUtil treats each new list as all old rows
            // removed and all new rows inserted, never as moves or in-place changes.
            return false
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return (oldItem as? Playlist)?.name == (newItem as? Playlist)?.name ||
                    (oldItem as? String) == (newItem as? String)
        }
    }

    class PlaylistHeaderViewHolder(val binding: TitleBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class PlaylistItemViewHolder(
        val context: Context?,
        val binding: PlaylistItemBinding,
        @JvmField val binderHelper: ViewBinderHelper
    ) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Shortcut to the binding's SwipeRevealLayout, which onBindViewHolder hands to the
         * ViewBinderHelper.
         */
        val swipeLayout: SwipeRevealLayout = binding.swipeLayout
    }
}
