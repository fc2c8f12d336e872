/*
 * Draws a text view with an optional highlight: when it is enabled, a tilted rounded bar is
 * painted behind each character, and the normal text is drawn on top. Style attributes or the
 * setters choose whether the bar shows and what colour it has. Both setters schedule a redraw so
 * that onDraw picks up the change.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.auth.AppResources;

public final class BottomLineTextView extends AppCompatTextView {
    /**
     * Shared by every per-character bar; its colour follows bottomLineColor and is green by
     * default.
     */
    public final Paint bottomLinePaint;
    public boolean showBottomLine;
    public int bottomLineColor;

    public BottomLineTextView(Context context) {
        super(context);

        this.bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomLineColor = Color.GREEN;

        // The single-argument constructor reads no XML attributes, so the bar stays hidden until
        // setShowBottomLine(true) is called.
        initPaint();
    }

    public BottomLineTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomLineColor = Color.GREEN;

        initPaint();
        loadAttributes(attributeSet, 0);
    }

    public BottomLineTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        this.bottomLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bottomLineColor = Color.GREEN;

        initPaint();
        loadAttributes(attributeSet, defStyle);
    }

    private final void initPaint() {
        this.bottomLinePaint.setColor(Color.GREEN);
        this.bottomLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public final int getBottomLineColor() {
        return this.bottomLineColor;
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attributeSet,
                AppResources.Styleable.BottomLineTextView,
                defStyle,
                0
        );

        try {
            // Only attributes that are actually present override the defaults; recycle in finally
            // returns the array even if reading throws.
            if (typedArray.hasValue(AppResources.Styleable.BottomLineTextView_showBottomLine)) {
                setShowBottomLine(typedArray.getBoolean(AppResources.Styleable.BottomLineTextView_showBottomLine, false));
            }
            if (typedArray.hasValue(AppResources.Styleable.BottomLineTextView_bottomLineColor)) {
                setBottomLineColor(typedArray.getColor(AppResources.Styleable.BottomLineTextView_bottomLineColor, Color.GREEN));
                bottomLinePaint.setColor(bottomLineColor);
            }
        } finally {
            typedArray.recycle();
        }
    }

    public final boolean isShowBottomLine() {
        return this.showBottomLine;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = layout != null ? layout.getText() : null;
        int length = text != null ? text.length() : 0;
        if (length > 0) {
            if (showBottomLine) {
                // Each character gets an equal integer share of the layout width: a width of 300
                // with 7 characters gives 42px slots and leaves 6px uncovered at the end.
                int charSpacing = layout.getWidth() / length;
                int textHeight = layout.getHeight();

                for (int i = 0; i < length; i++) {
                    // The save and restore around each bar keep the translate and rotate from
                    // piling up across characters.
                    canvas.save();
                    canvas.translate((float) i * charSpacing + (float) getPaddingStart(), 0f);
                    // The bar is tilted 8 degrees counter-clockwise about the bottom-left of its
                    // slot.
                    canvas.rotate(-8f, 0f, (float) getHeight());

                    float left =  0.0f +  getPaddingStart();
                    // The bar spans from 30px to 10px above the layout's text height.
                    float top = textHeight - 30.0f;
                    float right = charSpacing + (float) getPaddingStart();
                    float bottom = textHeight - 10.0f;
                    float rx = 30.0f;
                    float ry = 30.0f;

                    canvas.drawRoundRect(
                            left,
                            top,
                            right,
                            bottom,
                            rx,
                            ry,
                            bottomLinePaint
                    );

                    canvas.restore();
                }
            }
        }

        // Drawing the text last keeps the characters above the bars.
        super.onDraw(canvas);
    }

    public final void setBottomLineColor(int color) {
        this.bottomLinePaint.setColor(color);
        invalidate();

        this.bottomLineColor = color;
    }

    public final void setShowBottomLine(boolean show) {
        // invalidate only schedules a redraw, so assigning the flag afterwards still reaches the
        // next onDraw.
        this.invalidate();

        this.showBottomLine = show;
    }
}
