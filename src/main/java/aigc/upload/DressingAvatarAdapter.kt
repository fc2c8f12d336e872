package aigc.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melrinix.map.databinding.LayoutDressingAvatarBinding
import com.melrinix.model.data.AigcAvatarRefTemplateItem

/**
 * The options of the selected template category on the AIGC photo page. An option is checked when
 * it is the one chosen for the selected category; a tap hands it to the page (which records the
 * choice) and moves the check mark. Payload 21 redraws only the check marks.
 */
class DressingAvatarAdapter(
    private val onSelect: (AigcAvatarRefTemplateItem) -> Unit,
    private val viewModel: AigcImageUploadViewModel,
    private val duoMode: Boolean,
) : ListAdapter<AigcAvatarRefTemplateItem, AigcImageViewHolder>(AigcAvatarRefTemplateItem.DIFF_CALLBACK) {

    private fun isChecked(item: AigcAvatarRefTemplateItem) =
        item.key != null && viewModel.getParams()[viewModel.getImagePath() ?: ""] == item.key

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AigcImageViewHolder(LayoutDressingAvatarBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false), duoMode)

    override fun onBindViewHolder(holder: AigcImageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isChecked(item))
        holder.itemView.setOnClickListener {
            onSelect(item)
            notifyItemRangeChanged(0, itemCount, CHECK_PAYLOAD)
        }
    }

    override fun onBindViewHolder(holder: AigcImageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(CHECK_PAYLOAD)) {
            holder.updateCheckState(isChecked(getItem(position)))
        } else {
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        const val CHECK_PAYLOAD = 21
    }
}
