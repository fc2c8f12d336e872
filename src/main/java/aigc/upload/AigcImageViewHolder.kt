package aigc.upload

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.auth.AppResources
import com.bumptech.glide.Glide
import com.melrinix.map.databinding.LayoutDressingAvatarBinding
import com.melrinix.model.data.AigcAvatarRefTemplateItem
import app.push2.dpToPx
import view.util.DimenUtils

/**
 * duoMode is fixed per holder and chooses thumbnailDuo over thumbnail on every bind.
 */
class AigcImageViewHolder(val binding: LayoutDressingAvatarBinding, private val duoMode: Boolean) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.context.run {
            dpToPx(76, this).let {
                // The selection ring is a fixed 76dp square around the avatar.
                binding.ivLayoutLine.updateLayoutParams {
                    width = it
                    height = it
                }
            }

            binding.avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.avatarImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // These are raw pixels, not dp. They inset the image slightly inside the ring.
                setMargins(2, 2, 2, 2)
            }

            binding.avatarImage.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().o(dpToPx(16, this@run).toFloat()).build()
            }

            binding.rootContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = DimenUtils.dp(8) }

            binding.tvLayoutPoint.isVisible = false
            // tvLayoutOwner is reused to show the template label. The point, price-icon and colour
            // views stay hidden.
            binding.tvLayoutOwner.isVisible = true
            binding.ivLayoutPointIcon.isVisible = false
            binding.ivLayoutColor.isVisible = false
        }
    }

    fun bind(data: AigcAvatarRefTemplateItem, checked: Boolean) {
        binding.root.context.run {
            Glide.with(this)
                .run {
                    if (duoMode) {
                        load(data.thumbnailDuo)
                    } else {
                        load(data.thumbnail)
                    }
                }
                .x(AppResources.Cache.SkipMemoryCache)
                .C0(AppResources.Cache.Timeout)
                .into(binding.avatarImage)
        }

        binding.tvLayoutOwner.text = data.label
        updateCheckState(checked)
    }

    /**
     * Can be called on its own to change the selection without reloading the image.
     */
    fun updateCheckState(checked: Boolean) {
        binding.ivLayoutCheck.isVisible = checked
        // The ring is made invisible, not gone, so it keeps its space and the cell does not resize
        // when the selection changes.
        binding.ivLayoutLine.isInvisible = !checked
    }
}
