/*
 * Holds a paint, bounds and a lazily made Path that subclasses rebuild in updateBounds; draw only
 * fills that path. setBounds stores bounds without touching the path, so a shape only takes form
 * through updateBounds.
 */
package app.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Draws a shape's path with a paint inside its bounds.
 */
public class BaseShape {

    @NotNull
    public final Lazy pathDelegate = LazyKt.lazy(() -> createPath());

    public Paint paint;
    @Nullable public RectF bounds;
    public final float blurRadius;

    public BaseShape() {
        this(0,1,null);
    }
    public BaseShape(float f) {
        this.blurRadius = f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; color -1 is opaque white.
        Paint paint = new Paint(1);
        paint.setDither(true);
        paint.setColor(-1);
        this.paint = paint;
        if (f > 0.0f) {
            // SOLID keeps the interior opaque and blurs outside the edge; a radius of 0 or less
            // adds no filter.
            this.paint.setMaskFilter(new BlurMaskFilter(f, BlurMaskFilter.Blur.SOLID));
        }
    }

    public BaseShape(float radius, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces radius with 0, so the no-argument constructor (mask 1) builds an
        // unblurred shape.
        this((mask & 1) != 0 ? 0.0f : radius);
    }

    public static final Path createPath() {
        return new Path();
    }

    public final void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.bounds;
        if (rectF != null) {
            // Null or empty bounds, such as a zero-width rect, draw nothing.
            if (!rectF.isEmpty()) {
                canvas.drawPath(getPath(), this.paint);
            }
        }
    }

    public final float getBlurRadius() {
        return blurRadius;
    }

    @NotNull
    public final Path getPath() {
        return (Path) pathDelegate.getValue();
    }

    @Nullable
    public final RectF getBounds() {
        return bounds;
    }

    public void updateBounds(@NotNull RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        // The caller's RectF is kept by reference; later edits to it change bounds but not the
        // path already built.
        this.bounds = rectF;
    }

    public final void setPaint(@NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.paint = paint;
    }

    public final void setBounds(@Nullable RectF bounds) {
        this.bounds = bounds;
    }
}
