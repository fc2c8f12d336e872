/*
 * Binds a home activity card. The icon loads as a bitmap, and the cover's height is set from its
 * full width by one of two aspect ratios before the bitmap is shown.
 */
package app.voicecall.roomlist

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrinix.model.data.HomeActivityData
import com.melrinix.voicecall.databinding.LayoutVoiceListCardItemBinding
import kotlin.math.abs

internal class VoiceListCardViewHolder(val binding: LayoutVoiceListCardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindCard(item: HomeActivityData) {
        Glide.with(binding.coverImage).asBitmap().load(item.icon).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The ratio targets are about 1.30 (168:129) and 2.75 (168:61). A 1000x500 image
                // has ratio 2.0, which is 0.70 from the first and 0.75 from the second, so it gets
                // 168:129; the switch point lies near 2.03.
                val ratio = resource.width.toFloat() / resource.height
                val layoutParams = binding.coverImage.layoutParams as ConstraintLayout.LayoutParams
                // The H prefix in dimensionRatio makes the height follow this matched width.
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                // Use whichever of the two card aspect ratios is closer to the image's own
                layoutParams.dimensionRatio =
                    if (abs(ratio - 168f / 129f) < abs(ratio - 168f / 61f)) {
                        "H,168:129"
                    } else {
                        "H,168:61"
                    }
                binding.coverImage.layoutParams = layoutParams
                binding.coverImage.setImageBitmap(resource)
            }

            // Clearing does nothing, so the last bitmap stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
