package com.melrinix.voicecall.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melrinix.voicecall.databinding.LayoutLantaRenOwnerApplyMicTitleBinding

/**
 * One tab of the owner's mic popup: 1 is the mic applications (with their count), 2 the members on
 * the seats. The selected tab is bold and underlined.
 */
class LantaRenOwnerApplyMicTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLantaRenOwnerApplyMicTitleBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun checkSelect(select: Boolean, type: Int, count: Int = 0) {
        binding.titleText.text = if (type == 1) "申请上麦($count)" else "麦上成员"
        binding.titleText.typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.titleText.alpha = if (select) 1f else 0.6f
        binding.dividerView.visibility = if (select) VISIBLE else INVISIBLE
    }
}
