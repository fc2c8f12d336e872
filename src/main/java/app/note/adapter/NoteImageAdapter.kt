package app.note.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.map.databinding.LayoutNoteImageItemBinding

/**
 * The pages of the note header's image banner, one per image URL; a tap hands on the URL and its
 * index. Setting items shows the new list.
 */
class NoteImageAdapter(
    items: List<String>?,
    private val onClickItem: (String, Int) -> Unit
) : RecyclerView.Adapter<NoteImageViewHolder>() {

    var items: List<String>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteImageViewHolder {
        val binding = LayoutNoteImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 takes only pages that fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val holder = NoteImageViewHolder(binding)
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            val image = items?.getOrNull(position) ?: return@setOnClickListener
            onClickItem(image, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: NoteImageViewHolder, position: Int) {
        holder.bindCover(items?.getOrNull(position))
    }
}
