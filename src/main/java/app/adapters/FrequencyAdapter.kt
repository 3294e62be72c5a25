/*
 * Lists Frequency entries as rows showing each title. A tap first animates the row and then
 * reports its position to a FrequencyClickListener through FrequencyItemClickListener. The differ
 * is private, so lists arrive only through submitList, and row views are looked up by id into a
 * ProfileItemBinding when a holder is created.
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
import app.model.Frequency
import app.ui.binding.ProfileItemBinding
import com.prisatra.healingfrequencies.R
import de.hdodenhof.circleimageview.CircleImageView

class FrequencyAdapter(
    private val context: Context?,
    private val frequencyClickListener: FrequencyClickListener
) : RecyclerView.Adapter<FrequencyAdapter.FrequencyViewHolder>() {

    private val diffCallback = FrequencyDiffCallback()

    private val differ = AsyncListDiffer(
        this,
        diffCallback
    )

    /**
     * The diff is computed off the main thread; currentList, and so getItemCount, reflect the new
     * list only after it is applied.
     */
    fun submitList(frequencies: List<Frequency>) = differ.submitList(frequencies)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        val frequency = differ.currentList[position]
        holder.binding.nameText.text = frequency.title

        // The click listener captures position at bind time, and it is attached only when the
        // holder's context, which is the adapter's own, is non-null.
        holder.context?.let {
            holder.binding.rootView.setOnClickListener(
                FrequencyItemClickListener(
                    holder,
                    frequencyClickListener,
                    position
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.frequency_item_layout, parent, false)
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // throws ClassCastException rather than the missing-view error.
        val rootLayout = itemView as ConstraintLayout

        var missingId = R.id.choose_song_title
        val nameText = itemView.findViewById<TextView>(R.id.choose_song_title)
        if (nameText != null) {
            missingId = R.id.frequency_list_item_img
            val image = itemView.findViewById<CircleImageView>(R.id.frequency_list_item_img)
            if (image != null) {
                val binding = ProfileItemBinding(rootLayout, rootLayout, nameText, image)
                return FrequencyViewHolder(binding, context)
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class FrequencyDiffCallback : DiffUtil.ItemCallback<Frequency>() {
        override fun areItemsTheSame(
            oldItem: Frequency,
            newItem: Frequency
        ): Boolean {
            // Identity is the Frequency id; equal ids with different contents make the row rebind.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Frequency,
            newItem: Frequency
        ): Boolean {
            return oldItem == newItem
        }

    }

    class FrequencyViewHolder(
        val binding: ProfileItemBinding,
        val context: Context?
    ) : RecyclerView.ViewHolder(binding.rootView)
}
