/*
 * Inflates its banner layout into itself. setImage swaps the image resource, so callers choose
 * which picture the banner shows.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10003Binding

/** The grab-sing "singing starts" banner: one image, the owner's or a guest's. */
class IxleTecAnimView10003 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding = LayoutIxleTecAnimView10003Binding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(mBinding.root)
    }

    /**
     * resId must name a drawable. setImageResource loads it on the calling thread.
     */
    fun setImage(resId: Int) {
        mBinding.animImage.setImageResource(resId)
    }
}
