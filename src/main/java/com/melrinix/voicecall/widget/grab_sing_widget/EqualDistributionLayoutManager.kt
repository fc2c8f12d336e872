package com.melrinix.voicecall.widget.grab_sing_widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays the grab-sing rank rows side by side, each taking an equal share of the list's width. */
class EqualDistributionLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        if (itemCount > 0 && width > 0) {
            child.layoutParams.width = (width - paddingLeft - paddingRight) / itemCount
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }

    override fun canScrollHorizontally() = false
}
