/*
 * Fits a circle to the bounds given to updateBounds, centered on them, with radius half the larger
 * side.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CircleShape extends BaseShape {
    public final float radius;

    public CircleShape() {
        this(0, 1, null);
    }

    public CircleShape(float radius) {
        // The radius argument becomes BaseShape's blur radius, not the circle's size.
        super(radius);
        this.radius = radius;
    }
    public CircleShape(float radius, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : radius);
    }

    @Override
    public void updateBounds(@NotNull RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        super.updateBounds(rectF);
        RectF bounds = this.getBounds();
        if (bounds != null) {
            this.getPath().reset();
            // Bounds (0,0,100,60) give center (50,30) and radius 50, so the circle spills 20 past
            // the top and the bottom.
            this.getPath().addCircle((bounds.left + bounds.right) / (float)2, (bounds.top + bounds.bottom) / (float)2, Math.max(bounds.height(), bounds.width()) / (float)2, Path.Direction.CW);
        }
    }
}
