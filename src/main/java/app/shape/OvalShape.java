/*
 * Builds an oval that exactly fills the bounds given to updateBounds, unlike CircleShape, which
 * uses the larger side.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class OvalShape extends BaseShape {
    public final float radius;

    public OvalShape() {
        this(0, 1, null);
    }
    public OvalShape(float radius) {
        // radius is passed on as BaseShape's blur radius and does not change the oval's size.
        super(radius);
        this.radius = radius;
    }

    public OvalShape(float radius, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0f : radius);
    }

    @Override
    public void updateBounds(@NotNull RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        super.updateBounds(rectF);
        RectF bounds = this.getBounds();
        if (bounds != null) {
            // Reset drops the previous outline, so repeated bound updates do not stack ovals.
            this.getPath().reset();
            this.getPath().addOval(bounds, Path.Direction.CW);
        }
    }
}
