/*
 * Shows one avatar template as a selectable tile in a RecyclerView list. The init block sets the
 * tile's look once per holder: sizes, crop, rounded corners, spacing, and which text and image
 * views show. bind then fills in the thumbnail, label and check state for the item at hand.
 * updateCheckState can also be called on its own to flip the selection without reloading the
 * image.
 */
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

class AigcImageViewHolder(val binding: LayoutDressingAvatarBinding, private val duoMode: Boolean) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.context.run {
            // One converted value is used for both width and height, so the highlight is a 76dp
            // square.
            dpToPx(76, this).let {
                binding.highlightView.updateLayoutParams {
                    width = it
                    height = it
                }
            }

            binding.avatarImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.avatarImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // setMargins takes pixels, so this is a 2px inset on every side, not 2dp.
                setMargins(2, 2, 2, 2)
            }

            binding.avatarImage.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().setAllCornerSizes(dpToPx(16, this@run).toFloat()).build()
            }

            binding.rootContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginEnd = DimenUtils.dp(8) }

            binding.descriptionText.isVisible = false
            binding.nameText.isVisible = true
            binding.badgeImage.isVisible = false
            binding.previewImage.isVisible = false
        }
    }

    fun bind(data: AigcAvatarRefTemplateItem, checked: Boolean) {
        binding.root.context.run {
            Glide.with(this)
                .run {
                    // duoMode is fixed for the holder's lifetime, so a holder loads the same
                    // field, thumbnailDuo or thumbnail, for every item it binds.
                    if (duoMode) {
                        load(data.thumbnailDuo)
                    } else {
                        load(data.thumbnail)
                    }
                }
                .skipMemoryCache(AppResources.Cache.SkipMemoryCache)
                .timeout(AppResources.Cache.Timeout)
                .into(binding.avatarImage)
        }

        binding.nameText.text = data.label
        updateCheckState(checked)
    }

    fun updateCheckState(checked: Boolean) {
        binding.selectedImage.isVisible = checked
        // INVISIBLE keeps the highlight's 76dp box in the layout when unchecked, while the check
        // image is set to GONE and gives up its space.
        binding.highlightView.isInvisible = !checked
    }
}
