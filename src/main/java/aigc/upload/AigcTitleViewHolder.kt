/*
 * Binds one template group as a category tab title, styled by whether its category equals the
 * page's selected one. The layout size is fixed once per holder, and bind sets the text, color,
 * size, weight and indicator view each time it runs.
 */
package aigc.upload

import androidx.core.content.res.ResourcesCompat
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.melrinix.map.databinding.LayoutBadgeTitleBinding
import com.melrinix.model.data.AigcAvatarRefTemplateGroup
import app.push2.Resources2
import app.push2.dpToPx

class AigcTitleViewHolder(private val binding: LayoutBadgeTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.titleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The width is a quarter of the screen width, so a 1080px-wide display gives 270px and
            // four titles span the screen.
            width = binding.root.context.resources.displayMetrics.run { widthPixels } / 4
            height = dpToPx(32, binding.root.context)
            marginEnd = 0
            marginStart = 0
        }
    }

    fun bind(data: AigcAvatarRefTemplateGroup, selectedCategory: String?) {
        // With a null selectedCategory, only a group whose category is also null counts as
        // selected.
        val selected = data.category == selectedCategory

        binding.textView.apply {
            text = data.categoryLabel
            setTextColor(
                ResourcesCompat.getColor(
                    binding.root.context.resources,
                    if (selected) {
                        Resources2.Color2.title_selected
                    } else {
                        Resources2.Color2.title_normal
                    }, null
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 14F else 13F)
            typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        // The indicator view shows only under the selected title.
        binding.view.isVisible = selected
    }
}
