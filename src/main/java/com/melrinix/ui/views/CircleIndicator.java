/*
 * Draws a horizontal row of circular page dots and highlights the one at the current position.
 * setDotCount rebuilds the dots, and setCurrentPosition moves the highlight. attachToRecyclerView
 * drives that position from the first visible item of a scrolled list, so the dot count must be
 * set before any position can take effect. styleDot gives each dot an oval background with the
 * active or inactive colour and stroke.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.auth.AppResources;

import view.util.DimenUtils;

public final class CircleIndicator extends LinearLayout {

    /**
     * Fallback for both radius attributes when XML is read; the radius fields below keep their own
     * defaults only when no attributes are given.
     */
    public float defaultDotSize = DimenUtils.dpToPx(5);
    public float dotSpacing = DimenUtils.dpToPx(8);
    public int activeColor = Color.parseColor("#FF8DFF1E");
    public int inactiveColor = Color.parseColor("#FFFFFFFF");
    public float activeRadius = DimenUtils.dpToPx(5); // 激活状态小圆点半径
    public float inactiveRadius = DimenUtils.dpToPx(5); // 未激活状态小圆点半径
    public int inactiveStrokeColor = Color.argb(40, 0, 0, 0);
    public int activeStrokeColor = Color.BLACK;
    public int dotCount;
    public int currentPosition;
    /**
     * Runs parallel to the child views and is indexed by position; setDotCount keeps its size
     * equal to dotCount.
     */
    public ArrayList<ImageView> dotViews = new ArrayList<>();

    public CircleIndicator(Context context) {
        this(context, null, 0);
    }

    public CircleIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleIndicator(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        if (attributeSet != null) {
            int[] attrs = AppResources.Styleable.CircleIndicator;

            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);
            activeColor = typedArray.getColor(
                    AppResources.Styleable.CircleIndicator_selectedColor, activeColor);
            inactiveColor = typedArray.getColor(
                    AppResources.Styleable.CircleIndicator_unselectedColor, inactiveColor);
            defaultDotSize = typedArray.getDimension(
                    AppResources.Styleable.CircleIndicator_dotSize, defaultDotSize);
            dotSpacing = typedArray.getDimension(
                    AppResources.Styleable.CircleIndicator_dotMargin, dotSpacing);
            // A missing radius attribute falls back to defaultDotSize, which may itself come from
            // the dotSize attribute read just above.
            activeRadius = typedArray.getDimension(
                    AppResources.Styleable.CircleIndicator_selectedRadius, defaultDotSize);
            inactiveRadius = typedArray.getDimension(
                    AppResources.Styleable.CircleIndicator_unselectedRadius, defaultDotSize);
            typedArray.recycle();
        }
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager
                        ? (LinearLayoutManager) layoutManager
                        : null;

                // Only a LinearLayoutManager reports a first visible item; other layout managers
                // leave the position unchanged.
                if (llm != null) {
                    int firstVisible = llm.findFirstVisibleItemPosition();

                    // -1 means no item is visible, as in an empty list.
                    if (firstVisible != -1) {
                        CircleIndicator.this.setCurrentPosition(firstVisible);
                    }
                }
            }

        });
    }

    public final void styleDot(ImageView dot, boolean selected) {
        float radius = selected ? activeRadius : inactiveRadius;
        int color = selected
                ? activeColor
                : inactiveColor;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        // The cast binds before the multiply, so a 5.5px radius gives a 10px drawable, not 11px.
        drawable.setSize( (int) radius*2, (int) radius*2);
        drawable.setStroke(2, selected ? activeStrokeColor : inactiveStrokeColor);
        dot.setBackground(drawable);
    }

    public final void setCurrentPosition(int position) {
        // Positions outside 0 to dotCount-1 are ignored. The old dot is restyled before
        // currentPosition changes, when it still indexes into dotViews.
        if (position >= 0) {
            if (position < dotCount) {
                // 取消之前的选中状态
                if (currentPosition < dotViews.size()) {
                    ImageView prevDot = dotViews.get(currentPosition);
                    styleDot(prevDot, false);
                }

                // 设置新的选中状态
                currentPosition = position;
                // position is below dotCount, which equals dotViews.size(), so this lookup is in
                // range.
                ImageView newDot = dotViews.get(currentPosition);
                styleDot(newDot, true);
            }
        }
    }

    public final void setDotCount(int count) {
        if (count >= 0) {
            dotCount = count;
            // Old dots are removed from both the layout and dotViews so that the two stay aligned.
            removeAllViews();
            dotViews.clear();

            for(int i = 0; i < count; ++i) {
                ImageView dot = new ImageView(getContext());
                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                        (int) inactiveRadius*2, (int) inactiveRadius*2
                );
                // Spacing goes only between dots, never before the first one.
                if (i != 0) {
                    params.setMarginStart((int) dotSpacing);
                }

                dot.setLayoutParams(params);
                // currentPosition is not reset, so with 3 dots and a kept position of 1, dot 1 is
                // drawn active; a position at or beyond the new count leaves no dot active.
                styleDot(dot, i == currentPosition);
                addView(dot);
                dotViews.add(dot);
            }
        }
    }
}
