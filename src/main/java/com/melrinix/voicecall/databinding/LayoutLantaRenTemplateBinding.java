/*
 * Binds a template layout whose FrameLayout root holds three ShapeableImageViews and a label
 * TextView. bind finds first_template, second_template, third_avatar and template_mark in that
 * order, and throws a NullPointerException naming the first one missing. Three of the views can
 * each be reached through two fields. The constructor stores the same instance in a field named
 * after the layout id and in an alias field. Either inflate overload ends in bind.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

public final class LayoutLantaRenTemplateBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView firstTemplate;
    /** The firstTemplate view, under the name LantaRenCreateTemplateViewHolder gives it. */
    @NonNull
    public final ShapeableImageView ivLayoutIcon;

    @NonNull
    public final ShapeableImageView secondTemplate;
    /** The secondTemplate view, under the name LantaRenCreateTemplateViewHolder gives it. */
    @NonNull
    public final ShapeableImageView ivLayoutSelectBg;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView templateMark;
    /** The templateMark view, under the name LantaRenCreateTemplateViewHolder gives it. */
    @NonNull
    public final TextView labelView;

    @NonNull
    public final ShapeableImageView thirdAvatar;

    /**
     * Takes four views but fills seven fields. Each alias is assigned from the same parameter as
     * its partner, so adding another alias needs only a new field and one assignment here, with no
     * change to bind.
     */
    public LayoutLantaRenTemplateBinding(@NonNull FrameLayout frameLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ShapeableImageView shapeableImageView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.firstTemplate = shapeableImageView;
        this.ivLayoutIcon = shapeableImageView;
        this.secondTemplate = shapeableImageView2;
        this.ivLayoutSelectBg = shapeableImageView2;
        this.thirdAvatar = shapeableImageView3;
        this.templateMark = textView;
        this.labelView = textView;
    }

    @NonNull
    public static LayoutLantaRenTemplateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_template, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenTemplateBinding bind(@NonNull View view) {
        // i2 holds the id of the current lookup, so the final exception reports it. For example,
        // if both template images are found but third_avatar is not, the message names
        // third_avatar.
        int i2 = AppResources.IdRes.first_template;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
        if (shapeableImageView != null) {
            i2 = AppResources.IdRes.second_template;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
            if (shapeableImageView2 != null) {
                i2 = AppResources.IdRes.third_avatar;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(view, i2);
                if (shapeableImageView3 != null) {
                    i2 = AppResources.IdRes.template_mark;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        // The FrameLayout cast runs only after all four children are found.
                        return new LayoutLantaRenTemplateBinding((FrameLayout) view, shapeableImageView, shapeableImageView2, shapeableImageView3, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenTemplateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
