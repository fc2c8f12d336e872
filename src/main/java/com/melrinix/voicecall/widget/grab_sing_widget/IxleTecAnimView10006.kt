package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10006Binding

/** The grab-sing countdown banner: a background image with its countdown text. */
class IxleTecAnimView10006 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutIxleTecAnimView10006Binding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(mBinding.root)
    }
}
