package shadow

import android.graphics.RectF
import android.view.View
import app.shape.BaseShape

/**
 * A highlighted view of a guide overlay: its bounds in the overlay's coordinates, and the shadow
 * rect around it (the bounds grown by the offsets) that the shape is drawn in.
 */
class ShadowParams(
    val view: View?,
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val shape: BaseShape? = null
) {
    val shadowRect = RectF()

    var rectBounds = RectF()
        set(value) {
            field = value
            shadowRect.set(value)
        }
}
