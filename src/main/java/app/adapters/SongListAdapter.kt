/*
 * Shows Song cards in a RecyclerView from a plain songs list, each with a thumbnail loaded by
 * Glide and a title. Holders carry the context and the SongIndexListener. A tap on a card reports
 * its bound position through SongItemClickListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Song
import app.ui.binding.CardRowBinding
import com.bumptech.glide.Glide

class SongListAdapter(private val context: Context, private val onClick: SongIndexListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list here does not notify the adapter, so the caller must trigger the
     * refresh itself.
     */
    var songs: List<Song> = ArrayList()


    override fun getItemCount() = songs.size
    /**
     * The holder's root view is the binding's contentLayout, the same view that gets the click
     * listener when bound.
     */
    class ViewHolder(val binding: CardRowBinding,
                     val context: Context,
                     val onClick: SongIndexListener) : RecyclerView.ViewHolder(binding.contentLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardRowBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, context, onClick)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val song = songs[position]
        Glide.with(holder.context)
            .load(song.thumbnailUrl)
            .into((holder.binding.iconImage))
        holder.binding.titleText.text = song.title
        holder.binding.contentLayout.setOnClickListener(SongItemClickListener(holder, position))

    }
}
