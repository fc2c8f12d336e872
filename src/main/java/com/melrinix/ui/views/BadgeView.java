/*
 * Shows a wealth-level badge made of an icon and a number, where the icon, pill background and
 * text width follow the level. The constructor inflates the generated layout binding reflectively
 * and adds its root. setData then reads the level from a UserInfo and restyles the binding's image
 * and text views. createBackgroundDrawable builds the pill shapes, and the pills setData requests
 * have square left corners and rounded right ones.
 */
package com.melrinix.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.model.data.UserInfo;
import com.melrinix.ui.databinding.LayoutBadgeViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.ranges.IntRange;

import app.auth.AppResources;

import view.util.DimenUtils;

public final class BadgeView extends LinearLayout {
    /**
     * Holds the inflated child views; it is assigned once, at the end of the constructor.
     */
    public final LayoutBadgeViewBinding binding;

    public BadgeView(Context context) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this(context, null, 0);
    }

    public BadgeView(Context context, AttributeSet attributeSet) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this(context, attributeSet, 0);
    }

    public BadgeView(Context context, AttributeSet attributeSet, int defStyle) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        super(context, attributeSet, defStyle);

        // The binding's inflate method is looked up by name and invoked reflectively
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Method inflate = LayoutBadgeViewBinding.class.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                boolean.class);
        // The static inflate call passes false for attaching, so the root is added explicitly
        // below; reflection failures surface as the declared checked exceptions.
        Object inflated = inflate.invoke(null, inflater, this, false);
        if (!(inflated instanceof LayoutBadgeViewBinding)) {
            throw new InflateException("Cant inflate ViewBinding " + LayoutBadgeViewBinding.class.getName());
        }
        LayoutBadgeViewBinding viewBinding = (LayoutBadgeViewBinding) inflated;
        addView(viewBinding.getRoot());

        binding = viewBinding;
    }

    /**
     * Level 25, for example, shows both views with the third-tier icon, the #F2ECFF pill and a
     * 24dp wide text slot.
     */
    public final void setData(UserInfo data) {
        Integer level = data.getWealthLevel();
        // String.valueOf on a null Integer yields the text "null"; the visibility and styling
        // below are then left as they were.
        binding.textView.setText(String.valueOf(level));

        if (level != null) {
            if (level > 0) {
                binding.imageView.setVisibility(View.VISIBLE);
                binding.textView.setVisibility(View.VISIBLE);
            } else {
                binding.imageView.setVisibility(View.GONE);
                binding.textView.setVisibility(View.GONE);
            }

            // Levels above 50 fall through every tier and keep whatever icon and background were
            // set before.
            if (level >= 0 && level < 11) {
                binding.imageView.setImageResource(AppResources.DrawableRes.ic_wealth_level_1);
                // Radii are in pixels: the left corners stay square where the text meets the icon,
                // and the right corners round into a pill end.
                binding.textView.setBackground(createBackgroundDrawable("#FFE9DE", 0.0f, 50.0f,  50.0f, 0.0f));
            } else if (level >= 11 && level < 21) {
                binding.imageView.setImageResource(AppResources.DrawableRes.ic_wealth_level_2);
                binding.textView.setBackground(createBackgroundDrawable("#D8FFCD", 0.0f,50.0f,50.0f, 0.0f));
            } else if (level >= 21 && level < 31) {
                binding.imageView.setImageResource(AppResources.DrawableRes.ic_wealth_level_3);
                binding.textView.setBackground(createBackgroundDrawable("#F2ECFF", 0.0f, 50.0f,  50.0f,0.0f));
            } else if (level >= 31 && level < 41) {
                binding.imageView.setImageResource(AppResources.DrawableRes.ic_wealth_level_4);
                binding.textView.setBackground(createBackgroundDrawable("#FAEEFF", 0.0f, 50.0f, 50.0f, 0.0f));
            } else if (level >= 41 && level < 51) {
                binding.imageView.setImageResource(AppResources.DrawableRes.ic_wealth_level_5);
                binding.textView.setBackground(createBackgroundDrawable("#FFF5CB", 0.0f, 50.0f, 50.0f, 0.0f));
            }
        }

        // The text width is 18dp when badgeLvl1Range.contains(level) holds and 24dp when
        // badgeLvl2Range.contains(level) holds; otherwise the earlier layout params stay.
        IntRange badgeLvl1Range = new IntRange(0, 10);
        IntRange badgeLvl2Range = new IntRange(11, 50);

        if (level != null && badgeLvl1Range.contains(level)) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    DimenUtils.dpToPx(18),
                    DimenUtils.dpToPx(15)
            );
            // The negative start margin pulls the text 8dp back over the end of the badge_icon
            // view it is chained to.
            params.leftMargin = DimenUtils.dpToPx(-8);
            // Both branches set the same margin and constraints; keep them identical when editing one.
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.startToEnd = AppResources.Id.badge_icon;
            binding.textView.setLayoutParams(params);
        } else if (level != null && badgeLvl2Range.contains(level)) {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    DimenUtils.dpToPx(24),
                    DimenUtils.dpToPx(15)
            );
            params.leftMargin = DimenUtils.dpToPx(-8);
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.startToEnd = AppResources.Id.badge_icon;
            binding.textView.setLayoutParams(params);
        }

    }

    public final GradientDrawable createBackgroundDrawable(String color, float tl, float tr, float br, float bl) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadii(new float[]{
                tl, tl,  // TL: top-left (shared for x and y)
                tr, tr,  // TR: top-right
                br, br,  // BR: bottom-right
                bl, bl   // BL: bottom-left
        });
        return drawable;
    }

    public final LayoutBadgeViewBinding getBinding() {
        return this.binding;
    }
}
