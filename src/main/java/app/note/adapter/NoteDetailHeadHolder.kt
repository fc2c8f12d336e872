package app.note.adapter

import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import com.melrinix.map.databinding.LayoutNoteDetailHead2Binding

/** The comment header row above a note's comments: the title and the comment count. */
class NoteDetailHeadHolder(private val binding: LayoutNoteDetailHead2Binding) : RecyclerView.ViewHolder(binding.root) {

    fun bindCount(count: Int) {
        binding.title.text =
            String.format("%s %s", binding.root.context.getString(AppResources.StringRes.commentHeaderTitle), count)
    }
}
