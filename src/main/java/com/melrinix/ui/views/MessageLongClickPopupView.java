/*
 * Draws a dark filled speech-bubble shape: a rounded rectangle with a small triangle pointing down
 * from the middle of its bottom edge. Each constructor sets up the same paint, path and dp-based
 * arrow size, and onDraw rebuilds the triangle in the one reused path on every frame.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.push2.ExtensionsKt;

public final class MessageLongClickPopupView extends View {
    /**
     * The radius is used as raw pixels, unlike arrowSize, so the corners do not scale with screen
     * density.
     */
    public final float cornerRadius;

    @NotNull
    public final Paint paint;

    @NotNull
    public final Path arrowPath;

    /**
     * This is both the triangle's height and its base width. The 8 set first is replaced in each
     * constructor by 8dp converted to pixels.
     */
    public float arrowSize;

    public MessageLongClickPopupView(@NotNull Context context) {
        super(context);
        this.cornerRadius = 30.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPath = new Path();
        this.arrowSize = 8.0f;
        this.paint.setColor(Color.parseColor("#FF2F3034"));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.arrowSize = ExtensionsKt.dpToPxFloat(8.0f, context);
    }

    public MessageLongClickPopupView(@NotNull Context context, @NotNull AttributeSet attr) {
        super(context, attr);
        this.cornerRadius = 30.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPath = new Path();
        this.arrowSize = 8.0f;
        this.paint.setColor(Color.parseColor("#FF2F3034"));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.arrowSize = ExtensionsKt.dpToPxFloat(8.0f, context);
    }

    public MessageLongClickPopupView(@NotNull Context context, @NotNull AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.cornerRadius = 30.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPath = new Path();
        this.arrowSize = 8.0f;
        this.paint.setColor(Color.parseColor("#FF2F3034"));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.arrowSize = ExtensionsKt.dpToPxFloat(8.0f, context);
    }

    // Rounded bubble above a small arrow that points down from the bottom centre.
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // The bubble stops arrowSize above the bottom and leaves that strip for the arrow. For a
        // 100px-tall view with a 24px arrow, the bubble spans 0 to 76 and the arrow spans 75 to
        // 100.
        float drawableHeight = getHeight() - this.arrowSize;
        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), drawableHeight, this.cornerRadius, this.cornerRadius, this.paint);
        // Rewinding clears the last frame's triangle; without it the path would gain one more
        // contour on every draw.
        this.arrowPath.rewind();
        // The base sits one pixel inside the bubble, so the two shapes overlap and no gap shows
        // where they join.
        this.arrowPath.moveTo((getWidth() / 2.0f) - (this.arrowSize / 2.0f), (getHeight() - this.arrowSize) - 1.0f);
        this.arrowPath.lineTo(getWidth() / 2.0f, getHeight());
        this.arrowPath.lineTo((getWidth() / 2.0f) + (this.arrowSize / 2.0f), (getHeight() - this.arrowSize) - 1.0f);
        canvas.drawPath(this.arrowPath, this.paint);
    }
}
