/*
 * Builds a rounded rectangle that fills the bounds given to updateBounds, with separate horizontal
 * and vertical corner radii and an optional blur handed to BaseShape.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class RoundRectShape extends BaseShape  {
    public final float cornerRadiusX;
    public final float cornerRadiusY;
    /**
     * Hides BaseShape's blurRadius; both get the same constructor value, but getBlurRadius reads
     * the base field.
     */
    public final float blurRadius;

    public RoundRectShape() {
        this(0,0,0,7,null);
    }

    /** Kotlin callers leave out the blur radius, which defaults to 0. */
    public RoundRectShape(float cornerRadiusX, float cornerRadiusY) {
        this(cornerRadiusX, cornerRadiusY, 0f);
    }

    public RoundRectShape(float cornerRadiusX,float cornerRadiusY,float blurRadius) {
        super(blurRadius);
        this.cornerRadiusX = cornerRadiusX;
        this.cornerRadiusY = cornerRadiusY;
        this.blurRadius = blurRadius;
    }

    public RoundRectShape(float cornerRadiusX,float cornerRadiusY,float blurRadius, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 zeroes the x radius, bit 2 the y radius and bit 4 the blur; the no-argument
        // constructor passes 7, zeroing all three.
        this((mask & 1) != 0 ? 0.0f : cornerRadiusX, (mask & 2) != 0 ? 0.0f : cornerRadiusY, (mask & 4) != 0 ? 0.0f : blurRadius);
    }

    @Override
    public void updateBounds(@NotNull RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        super.updateBounds(rectF);
        RectF bounds = this.getBounds();
        if (bounds != null) {
            this.getPath().reset();
            // Unequal radii give elliptical corners: 20 and 10 round each corner 20 wide and 10
            // tall.
            this.getPath().addRoundRect(bounds, this.cornerRadiusX, this.cornerRadiusY, Path.Direction.CW);
        }
    }
}
