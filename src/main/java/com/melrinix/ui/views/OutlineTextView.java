/*
 * A text view that outlines its glyphs by drawing the text twice per frame, first filled in the
 * text colour and then stroked in strokeColor, whenever the stroke width is positive. The
 * constructors read the stroke colour and width from XML attributes and convert the width from dp
 * to pixels. During onDraw the text colour is swapped to the stroke colour and back, and
 * isDrawingOutline makes invalidate ignore the redraws that swap would request.
 */
package com.melrinix.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth.AppResources;

import style.OutlineStyle;

import app.push2.ExtensionsKt;

@SuppressLint({"RestrictedApi"})
public final class OutlineTextView extends AppCompatTextView implements OutlineStyle {
    // No shown code assigns this before initAttributes runs in the constructor, so the fallback
    // width there is 0 and no outline is drawn unless the XML attribute gives one.
    public float defaultStrokeWidth;
    public int strokeColor;
    public float strokeWidth;
    // This is true only between the two passes in onDraw.
    public boolean isDrawingOutline;

    public OutlineTextView(@NotNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public OutlineTextView(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        initAttributes(context, attr);
    }

    public OutlineTextView(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        initAttributes(context, attr);
    }

    // Ignore redraw requests caused by setTextColor while onDraw paints the outline.
    @Override
    public void invalidate() {
        if (this.isDrawingOutline) {
            return;
        }
        super.invalidate();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] styleable = AppResources.styleable.OutlineTextView;
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, styleable, 0, 0);
            TypedArray typedArray = styledAttributes;
            // When the attribute is absent the stroke colour defaults to the current text colour,
            // which makes an invisible outline unless it is changed.
            this.strokeColor = typedArray.getColor(AppResources.styleable.OutlineTextView_strokeColor, getCurrentTextColor());
            this.strokeWidth = typedArray.getFloat(AppResources.styleable.OutlineTextView_strokeWidth, this.defaultStrokeWidth);
            // The TypedArray is recycled only after both values have been read from it.
            typedArray.recycle();
        } else {
            this.strokeColor = getCurrentTextColor();
            this.strokeWidth = this.defaultStrokeWidth;
        }
        // Both branches go through setStrokeWidth, so the value read here is converted from
        // dp to pixels before it is stored.
        setStrokeWidth(this.strokeWidth);
    }

    // This stores pixels directly, with no dp conversion, and does not invalidate, so the new
    // width shows at the next redraw.
    public final void setStrokeWidthWithUnit(int unit, float value) {
        this.strokeWidth = TypedValue.applyDimension(unit, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // A width of zero or less skips both extra passes and the colour swap.
        if (this.strokeWidth > 0.0f) {
            this.isDrawingOutline = true;
            Paint textPaint = getPaint();
            // The style is reset to FILL each frame, because the previous outlined frame left the
            // shared text paint set to STROKE.
            textPaint.setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
            // The colour is captured here because setTextColor replaces it for the stroke pass and
            // it must be put back afterwards.
            int previousTextColor = getCurrentTextColor();
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setStrokeWidth(this.strokeWidth);
            setTextColor(this.strokeColor);
            super.onDraw(canvas);
            setTextColor(previousTextColor);
            this.isDrawingOutline = false;
        } else {
            super.onDraw(canvas);
        }
    }

    // This does not invalidate either; the colour is used at the next outlined draw.
    public final void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    // The width is taken as dp. For example, w=2 on a display with density 3.0 stores 6 pixels.
    public final void setStrokeWidth(float w) {
        Context context = getContext();
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, context.getResources().getDisplayMetrics());
    }
}
