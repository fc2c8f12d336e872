package com.melrinix.command.view.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** The image view of the full-screen image preview pages; it shows the whole image inside its bounds. */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Told of a single tap on the view and where it fell (a double tap is not one). */
    fun interface OnViewTapListener {
        fun onViewTap(view: View, x: Float, y: Float)
    }

    private var viewTapListener: OnViewTapListener? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = viewTapListener != null

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val listener = viewTapListener ?: return false
            listener.onViewTap(this@PhotoView, e.x, e.y)
            return true
        }
    })

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tapped = tapDetector.onTouchEvent(event)
        return super.onTouchEvent(event) || tapped
    }
}
