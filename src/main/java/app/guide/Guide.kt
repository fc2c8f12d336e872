/*
 * A guide step can only be made through Builder, because the constructor is private. Builder
 * starts from defaults and lets any setter override them in any order. build() copies the current
 * values into an immutable Guide.
 */
package app.guide

import android.view.View
import app.shape.RoundRectShape

/** One step of a guide: the anchor it points at, the content shown beside it, and where that stands. */
class Guide private constructor(
    val anchor: View?,
    val content: View?,
    val shape: RoundRectShape?,
    val radius: Float,
    val spacing: Float,
    val alignment: GuideAlignment,
    val offset: GuideOffset
) {
    /**
     * Each setter returns the builder, so calls chain. build() may run without anchor or content,
     * leaving them null.
     */
    class Builder {
        private var anchor: View? = null
        private var content: View? = null
        private var shape: RoundRectShape? = null
        private var radius = 0f
        private var spacing = 0f
        /**
         * The default puts the content below the anchor, centred along it.
         */
        private var alignment = GuideAlignment.Bottom.of(GuideAlignment.Center)
        private var offset = GuideOffset()

        fun anchor(anchor: View) = apply { this.anchor = anchor }
        fun content(content: View) = apply { this.content = content }
        fun shape(shape: RoundRectShape) = apply { this.shape = shape }
        fun radius(radius: Float) = apply { this.radius = radius }
        fun spacing(spacing: Float) = apply { this.spacing = spacing }
        /**
         * This sets the alignment field. The method's name does not match the field's.
         */
        fun arrow(alignment: GuideAlignment) = apply { this.alignment = alignment }
        fun offset(offset: GuideOffset) = apply { this.offset = offset }
        /**
         * Each call makes a new Guide from the current values, so one builder can produce several.
         */
        fun build() = Guide(anchor, content, shape, radius, spacing, alignment, offset)
    }
}
