/*
 * Banner page indicator that draws one bordered circle per page, the current page in the selected
 * fill and border colours and the rest in the normal ones. onMeasure derives the radii and size
 * from BaseIndicator's config, and onDraw relies on the maxRadius set there; with one page or none
 * it draws nothing and keeps the base size.
 */
package com.melrinix.voicecall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.youth.banner.indicator.BaseIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBannerCircleIndicator extends BaseIndicator {
    private int maxRadius;
    /**
     * Border width in pixels, also added on each side of the measured size so the ring is not
     * clipped.
     */
    private final float strokeWidth;
    private int normalBorderColor;
    private int selectBorderColor;
    private int mNormalRadius;
    @NotNull
    private Paint borderPaint;
    private int mSelectedRadius;

    public RoomBannerCircleIndicator(@Nullable Context context) {
        this(context, null);
    }

    public RoomBannerCircleIndicator(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoomBannerCircleIndicator(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The normal border is black at low alpha; the selected border is opaque black.
        this.normalBorderColor = Color.argb(40, 0, 0, 0);
        this.selectBorderColor = Color.BLACK;
        this.strokeWidth = 2.0f;
        // These radii are provisional; onMeasure recomputes both from the selected width.
        this.mNormalRadius = config.getNormalWidth() / 2;
        this.mSelectedRadius = config.getSelectedWidth() / 2;
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
    }

    public final int getNormalBorderColor() {
        return this.normalBorderColor;
    }

    public final int getSelectBorderColor() {
        return this.selectBorderColor;
    }

    // Draws each indicator as a filled circle with a border ring.
    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0.0f;
        for (int i = 0; i < count; i++) {
            if (config.getCurrentPosition() == i) {
                mPaint.setColor(config.getSelectedColor());
            } else {
                mPaint.setColor(config.getNormalColor());
            }
            int itemWidth = config.getSelectedWidth();
            // Every circle uses the selected radius and steps by the selected width plus the
            // indicator space, so selected and normal pages differ only in colour.
            float cx = left + this.mSelectedRadius;
            float cy = this.maxRadius;
            // Both circles are shifted by strokeWidth so the border ring, centred on the circle's
            // edge, stays inside the measured bounds; the fill is drawn first so the ring sits on
            // top.
            canvas.drawCircle(cx + this.strokeWidth, cy + this.strokeWidth, this.mSelectedRadius, mPaint);
            this.borderPaint.setStrokeWidth(this.strokeWidth);
            if (config.getCurrentPosition() == i) {
                this.borderPaint.setColor(this.selectBorderColor);
            } else {
                this.borderPaint.setColor(this.normalBorderColor);
            }
            canvas.drawCircle(cx + this.strokeWidth, cy + this.strokeWidth, this.mSelectedRadius, this.borderPaint);
            left += itemWidth + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        this.mNormalRadius = config.getSelectedWidth() / 2;
        this.mSelectedRadius = config.getSelectedWidth() / 2;
        this.maxRadius = Math.max(this.mSelectedRadius, this.mNormalRadius);
        // Width is count selected widths plus count − 1 gaps plus twice the stroke: 3 pages,
        // selected width 10, space 6 and stroke 2 give 6·2 + 10 + 10·2 + 4 = 46. Height is the
        // larger of normal and selected width plus twice the stroke, 14 when normal width is 10 or
        // less.
        setMeasuredDimension(config.getIndicatorSpace() * (count - 1) + config.getSelectedWidth() + config.getSelectedWidth() * (count - 1) + (int) (this.strokeWidth * 2), Math.max(config.getNormalWidth(), config.getSelectedWidth()) + (int) (this.strokeWidth * 2));
    }

    /**
     * Stored only; takes effect at the next draw.
     */
    public final void setNormalBorderColor(int normalBorderColor) {
        this.normalBorderColor = normalBorderColor;
    }

    public final void setSelectBorderColor(int selectBorderColor) {
        this.selectBorderColor = selectBorderColor;
    }

}
