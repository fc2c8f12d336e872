/*
 * Shows one line of text that scrolls as a marquee only while it is wider than the view's content
 * area. Each measure and each text change recomputes the overflowing flag and sets the selected
 * state to match. Because TextView runs a marquee while the view is selected or focused, isFocused
 * also reports the flag so scrolling can run without real focus.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 带跑马灯的TextView。当文本宽度大于可视宽度时自动滚动，否则静态显示。
 */
public final class MarqueeTextView extends AppCompatTextView {

    /**
     * True when the measured text width exceeds the content width; read by isFocused,
     * restartMarquee and the window focus handler.
     */
    public boolean overflowing;

    public MarqueeTextView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MarqueeTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureMarquee();
    }

    public /* synthetic */ MarqueeTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Reports focus only while the text overflows, whatever the real focus state.
     */
    @Override // android.view.View
    public boolean isFocused() {
        // 即使未获得焦点也允许滚动
        return this.overflowing;
    }

    /**
     * Recomputes the flag, then restarts scrolling if it overflows.
     */
    public static final void refreshMarquee(MarqueeTextView marqueeTextView) {
        marqueeTextView.updateOverflow();
        marqueeTextView.restartMarquee();
    }

    public final void updateOverflow() {
        if (getText() != null && getText().length() != 0) {
            // Content width is the measured width minus both paddings: with 300 px and 10 px on
            // each side, 280 px remain, so text measuring 320 px overflows. Before the first
            // measure the width is 0, so any non-empty text counts as overflowing.
            this.overflowing = getPaint().measureText(getText().toString()) > ((float) ((getMeasuredWidth() - getPaddingLeft()) - getPaddingRight()));
            setSelected(this.overflowing);
        } else {
            // Empty or null text clears the flag but leaves the selected state as it was.
            this.overflowing = false;
        }
    }

    public final void restartMarquee() {
        if (this.overflowing) {
            // Turning selection off now and back on in a posted call makes the marquee start again
            // from the beginning.
            setSelected(false);
            post(() -> selectView(this));
        }
    }

    public static final void selectView(MarqueeTextView marqueeTextView) {
        marqueeTextView.setSelected(true);
    }

    @Override // android.widget.TextView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateOverflow();
    }

    @Override // android.widget.TextView
    public void onTextChanged(@Nullable CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Posted so the refresh runs after the text change has finished.
        post(() -> refreshMarquee(this));
    }

    @Override // android.widget.TextView, android.view.View
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus && this.overflowing) {
            super.onWindowFocusChanged(true);
        } else {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public final void configureMarquee() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * 设置文本并根据是否溢出启动或停止跑马灯。
     */
    public final void setTextWithMarquee(@Nullable CharSequence text) {
        setText(text);
        restartMarquee();
    }
}
