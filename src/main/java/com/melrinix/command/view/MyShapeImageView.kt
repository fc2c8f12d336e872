/*
 * Draws the image clipped to a polygon outline. setShape turns the polygon into a path once, and
 * onDraw clips to that path only while a shape is set.
 */
package com.melrinix.command.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.graphics.shapes.Morph
import androidx.graphics.shapes.RoundedPolygon
import shape.view.ShapePathKt

/** An image view clipped to a rounded polygon (coordinates in pixels of the view). */
class MyShapeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Filled by toPath on each setShape call.
     */
    private val clipPath = Path()
    private var shape: RoundedPolygon? = null

    fun setShape(shape: RoundedPolygon) {
        this.shape = shape
        ShapePathKt.toPath(Morph(shape, shape), 0f, 1f, clipPath)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (shape == null) {
            super.onDraw(canvas)
            return
        }
        // Saving, then restoring to this count, keeps the clip from applying to drawing done on
        // the same canvas after onDraw returns.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
