package highlight

import android.view.View
import android.view.animation.Animation
import app.shape.RoundRectShape

/**
 * One highlighted place of a guide: the anchor view it points at, the view shown beside it (under the
 * anchor, moved by the text padding), the outline drawn around the anchor, and an optional animation.
 */
class Highlight private constructor(
    val anchor: View?,
    val view: View?,
    val shape: RoundRectShape?,
    val radiusPx: Float,
    val paddingPx: Float,
    val animation: Animation?,
    val textPadding: Padding
) {
    class Builder {
        private var anchor: View? = null
        private var view: View? = null
        private var shape: RoundRectShape? = null
        private var radiusPx = 0f
        private var paddingPx = 0f
        private var animation: Animation? = null
        private var textPadding = Padding()

        fun setAnchor(anchor: View) = apply { this.anchor = anchor }
        fun setView(view: View) = apply { this.view = view }
        fun setShape(shape: RoundRectShape) = apply { this.shape = shape }
        fun setRadiusPx(radius: Float) = apply { radiusPx = radius }
        fun setPaddingPx(padding: Float) = apply { paddingPx = padding }
        fun setAnimate(animation: Animation) = apply { this.animation = animation }
        fun setTextPadding(padding: Padding) = apply { textPadding = padding }
        fun build() = Highlight(anchor, view, shape, radiusPx, paddingPx, animation, textPadding)
    }
}
