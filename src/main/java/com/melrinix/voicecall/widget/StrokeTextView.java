/*
 * Text view that draws every frame twice, first as an outline in strokeColor at strokeWidthPx and
 * then as normal filled text on top, so the text gets a border. The shared Paint's style, stroke
 * width and join are saved before drawing and restored afterward, and the text color is put back
 * between the two passes. The setters redraw the view at once.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StrokeTextView extends AppCompatTextView {
    /**
     * Defaults to opaque black; change it with setStrokeColor so the view is invalidated.
     */
    private int strokeColor;
    /**
     * Width in pixels of the outline pass, 6 by default. Half of it lies outside the glyph edge,
     * so wider values need room around the text.
     */
    private float strokeWidthPx;

    @JvmOverloads
    public StrokeTextView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style fall back to their
        // defaults.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public StrokeTextView(@NotNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public StrokeTextView(@NotNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strokeColor = Color.parseColor("#000000");
        this.strokeWidthPx = 6.0f;
    }

    // Applies the default value for every parameter whose bit is set in mask
    public StrokeTextView(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps the given attribute set but swaps defStyleAttr for
        // android.R.attr.textViewStyle.
        this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeWidthPx() {
        return this.strokeWidthPx;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int originalTextColor = getCurrentTextColor();
        Paint.Style originalStyle = getPaint().getStyle();
        float originalStrokeWidth = getPaint().getStrokeWidth();
        Paint.Join originalJoin = getPaint().getStrokeJoin();
        // Draw the outline first, then the filled text on top of it
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(this.strokeWidthPx);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        setTextColor(this.strokeColor);
        // Draws only the outlines of the glyphs, in the stroke color, with rounded corners.
        super.onDraw(canvas);
        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setStrokeWidth(0.0f);
        // The saved color is restored before the second pass so that the fill uses the text's own
        // color.
        setTextColor(originalTextColor);
        super.onDraw(canvas);
        // The join and other paint settings are restored so that measuring and later frames see
        // the paint as it was.
        getPaint().setStyle(originalStyle);
        getPaint().setStrokeWidth(originalStrokeWidth);
        getPaint().setStrokeJoin(originalJoin);
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public final void setStrokeWidthPx(float strokeWidthPx) {
        this.strokeWidthPx = strokeWidthPx;
        invalidate();
    }
}
