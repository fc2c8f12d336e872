/*
 * Shows a row of small badge icons inside a horizontal scroll view, so badges that do not fit can
 * be scrolled sideways. The constructor adds one horizontal LinearLayout as the only child.
 * setBadges empties that row and adds one image per badge.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrinix.model.data.BadgeSeriesNode;

import app.push2.ExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import view.util.DimenUtils;

@SourceDebugExtension({"SMAP\nMedalView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MedalView.kt\ncom/melrinix/ui/views/MedalView\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,47:1\n1869#2,2:48\n*S KotlinDebug\n*F\n+ 1 MedalView.kt\ncom/melrinix/ui/views/MedalView\n*L\n34#1:48,2\n*E\n"})
public final class MedalView extends HorizontalScrollView {

    // The only child of this scroll view; every badge image goes into it.
    @NotNull
    public final LinearLayout container;

    public MedalView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public MedalView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MedalView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hides the scrollbar; scrolling still works.
        setHorizontalScrollBarEnabled(false);
        LinearLayout linearLayout = new LinearLayout(context);
        // A wrap-content width lets the row grow wider than this view so it
        // can scroll; the height matches the parent.
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.container = linearLayout;
        addView(linearLayout);
    }

    public /* synthetic */ MedalView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Replaces every icon on each call; null or an empty list leaves the row empty. Each badge
    // gets a 15 dp square with a 2 dp end margin, so 10 badges take 170 dp. CENTER_CROP fills the
    // square and crops the image's overflow, and the icon loads from the badge's icon value.
    public final void setBadges(@Nullable List<BadgeSeriesNode> badges) {
        this.container.removeAllViews();
        if (badges != null && !badges.isEmpty()) {
            for (BadgeSeriesNode badge : badges) {
                ImageView badgeView = new ImageView(getContext());
                int size = DimenUtils.dp(15);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.setMarginEnd(DimenUtils.dp(2));
                badgeView.setLayoutParams(layoutParams);
                badgeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ExtensionsKt.loadImage(badgeView, badge.getIcon());
                this.container.addView(badgeView);
            }
        }
    }
}
