/*
 * Inflates its banner layout and adds the root as its only child. Nothing here shows or hides it.
 */
package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.melrinix.voicecall.databinding.LayoutIxleTecAnimView10002Binding

/** The grab-sing "first" banner: one image, shown and hidden by IxleTecControlView's scale animations. */
class IxleTecAnimView10002 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so that init adds it, with this layout supplying the layout
     * params.
     */
    private val mBinding = LayoutIxleTecAnimView10002Binding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(mBinding.root)
    }
}
