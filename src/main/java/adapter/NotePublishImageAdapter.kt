/*
 * Shows the images picked for a new note, then an add tile while there is room. Positions below
 * images.size are images (view type 0), and the one after them is the tile (type 1). Adding or
 * removing an image redraws the whole list and passes images to onChanged.
 */
package adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.map.databinding.LayoutNotePublishAddBinding
import com.melrinix.map.databinding.LayoutNotePublishImageItemBinding

/** The publish screen's picked images, each with its close control, and an add tile while fewer than [max] are picked. */
class NotePublishImageAdapter(
    private val max: Int,
    private val onAdd: () -> Unit,
    private val onChanged: (List<Uri>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val images = mutableListOf<Uri>()

    class AddHolder(val binding: LayoutNotePublishAddBinding) : RecyclerView.ViewHolder(binding.root)

    fun addImages(uris: List<Uri>) {
        // Keeps only as many as fit: with max 9 and 7 already picked, 3 new uris add only the
        // first 2.
        images.addAll(uris.take(max - images.size))
        notifyDataSetChanged()
        onChanged(images)
    }

    /**
     * The add tile goes once images.size reaches max, so max 9 with 9 images gives 9 rows.
     */
    override fun getItemCount() = images.size + if (images.size < max) 1 else 0

    override fun getItemViewType(position: Int) = if (position < images.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) NotePublishImageViewHolder(LayoutNotePublishImageItemBinding.inflate(inflater, parent, false))
        else AddHolder(LayoutNotePublishAddBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotePublishImageViewHolder) {
            holder.bindImage(images[position], false)
            holder.binding.imageView.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so earlier
                // removals don't change which image goes. A position outside the list is ignored.
                val at = holder.bindingAdapterPosition
                if (at in images.indices) {
                    images.removeAt(at)
                    notifyDataSetChanged()
                    onChanged(images)
                }
            }
        } else {
            holder.itemView.setOnClickListener { onAdd() }
        }
    }
}
