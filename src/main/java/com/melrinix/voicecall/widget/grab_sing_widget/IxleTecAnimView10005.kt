package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10005Binding

/** The grab-sing "third" banner: its background image, faded in and out by IxleTecControlView. */
class IxleTecAnimView10005 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutIxleTecAnimView10005Binding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(mBinding.root)
    }
}
