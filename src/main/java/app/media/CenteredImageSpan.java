/*
 * Draws an image span centered on the middle of the surrounding text and widens the line's metrics
 * when the image is taller than the text. getSize sets the width and the line metrics from the
 * image bounds, and draw offsets the canvas by the same half difference of heights, so the two
 * methods must stay in step.
 */
package app.media;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(@NotNull Drawable drawable) {
        super(drawable);
        Intrinsics.checkNotNullParameter(drawable, "drawable");
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Saving and restoring around the translate keeps the offset from leaking into later
        // drawing on the same canvas.
        canvas.save();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Image top = baseline y + ascent + (text height − image height)/2. With ascent −20,
        // descent 5 and an image 15 high, that is y + 5 − 20 = y − 15, so the image spans y−15 to
        // y and is centered at y−7.5, like the text.
        canvas.translate(x, ((float) y) + (((fontMetrics.descent - fontMetrics.ascent) - ((float) drawable.getBounds().height())) / 2.0f + fontMetrics.ascent));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NotNull Paint paint, @NotNull CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return 0;
        }
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            // Half the excess height goes above and half below: an image 40 high over text 30 high
            // moves each metric out by 5. A shorter image gives a negative value and pulls the
            // metrics in, and an odd excess loses its remainder.
            int height = (bounds.height() - (paintMetrics.descent - paintMetrics.ascent)) / 2;
            fontMetricsInt.ascent = paintMetrics.ascent - height;
            fontMetricsInt.top = paintMetrics.top - height;
            fontMetricsInt.bottom = paintMetrics.bottom + height;
            fontMetricsInt.descent = paintMetrics.descent + height;
        }
        // The right edge of the bounds serves as the span's advance width.
        return bounds.right;
    }
}
