package com.melrinix.command.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A horizontal card list; listeners learn the index of the card that is selected. */
class StackCardLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    fun interface OnIndexSelectedListener {
        fun onIndexSelected(position: Int)
    }
}
