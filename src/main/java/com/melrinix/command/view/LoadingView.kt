package com.melrinix.command.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning indicator that loading layouts show while work is in progress. */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}
