/*
 * Shows a row of up to avatarsSize round avatar images that overlap each other. setAvatars copies
 * the given links and rebuilds one ShapeableImageView child per link, onMeasure sizes the row from
 * the child count, and onLayout places the children so each covers part of the one before. Stroke
 * colour and width are read only during a rebuild, so they must be set before setAvatars to take
 * effect.
 */
package com.melrinix.voicecall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import design.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmOverloads;

import kotlin.ranges.RangesKt;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.push2.ExtensionsKt;

public final class DiscussionAvatarView extends ViewGroup {

    @NotNull
    private final List<String> avatars;
    /**
     * Cap on how many avatars are shown; extra links stay in avatars but get no view.
     */
    private int avatarsSize;
    private final int avatarSize;
    @Nullable
    private ColorStateList strokeColor;
    /**
     * Horizontal overlap between neighbours, so each avatar after the first adds avatarSize minus
     * this to the row width.
     */
    private final int overlapSize;
    private float strokeWidth;

    @JvmOverloads
    public DiscussionAvatarView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public DiscussionAvatarView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @JvmOverloads
    public DiscussionAvatarView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.avatarSize = ExtensionsKt.dpToPx(25, context);
        this.overlapSize = ExtensionsKt.dpToPx(6, context);
        this.avatars = new ArrayList();
        this.avatarsSize = 4;
    }

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyle with 0, which is
     * how the shorter constructors default their missing arguments by passing 6 or 4.
     */
    public DiscussionAvatarView(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @SuppressLint("SetTextI18n")
    private void buildAvatarViews() {
        // Old children are dropped first so repeated setAvatars calls replace the row instead of
        // appending to it.
        removeAllViews();
        // The bound is the smaller of the list size and the cap, e.g. six links with a cap of four
        // build four views.
        for (int i = 0; i < RangesKt.coerceAtMost(this.avatars.size(), this.avatarsSize); i++) {
            String link = this.avatars.get(i);
            ShapeableImageView avatarView = new ShapeableImageView(getContext());
            avatarView.setLayoutParams(new LayoutParams(this.avatarSize, this.avatarSize));
            avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ExtensionsKt.loadImage(avatarView, link);
            ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.builder(avatarView.getContext(), R.style.ShapeAppearance_Avatar, R.style.ShapeAppearance_Avatar).build();
            avatarView.setShapeAppearanceModel(shapeAppearance);
            avatarView.setStrokeColor(strokeColor);
            avatarView.setStrokeWidth(this.strokeWidth);
            addView(avatarView);
        }
        requestLayout();
    }

    @Nullable
    public final ColorStateList getStrokeColor() {
        return this.strokeColor;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    // Lays the avatars out left to right, each overlapping the previous one.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            int size = this.avatarSize;
            childAt.layout(left, 0, left + size, size);
            // Each step is avatarSize minus overlapSize, e.g. with 25dp and 6dp the children start
            // at 0, 19 and 38dp; later children are added later, so they draw over earlier ones.
            left += this.avatarSize - this.overlapSize;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is one full avatar plus one step per further child: three children at 25dp with
        // 6dp overlap give 25 + 2 × 19 = 63dp; no children gives zero width but still avatarSize
        // height. The incoming measure specs are not consulted.
        int width = getChildCount() > 0 ? this.avatarSize + ((getChildCount() - 1) * (this.avatarSize - this.overlapSize)) : 0;
        setMeasuredDimension(width, this.avatarSize);
        int childWOfSpec = View.MeasureSpec.makeMeasureSpec(this.avatarSize, View.MeasureSpec.EXACTLY);
        int childHOfSpec = View.MeasureSpec.makeMeasureSpec(this.avatarSize, View.MeasureSpec.EXACTLY);
        int i = 0;
        for (int count = getChildCount(); i < count; i++) {
            getChildAt(i).measure(childWOfSpec, childHOfSpec);
        }
    }

    public final void setAvatars(@NotNull List<String> imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.avatars.clear();
        this.avatars.addAll(imageUrl);
        buildAvatarViews();
    }

    /**
     * Only stored; existing children keep their old stroke until the next setAvatars rebuild.
     */
    public final void setStrokeColor(@Nullable ColorStateList colorStateList) {
        this.strokeColor = colorStateList;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
