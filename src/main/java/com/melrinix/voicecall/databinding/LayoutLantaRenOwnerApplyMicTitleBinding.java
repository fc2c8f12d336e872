/*
 * Binds a small title layout, made of an icon, a divider and a text on a ConstraintLayout root, to
 * typed fields. inflateAttached inflates it and bind resolves three child ids in order, throwing
 * with the missing id's name if any is absent.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenOwnerApplyMicTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    public LayoutLantaRenOwnerApplyMicTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull View dividerView,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicTitleBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so a non-null parent only supplies layout parameters.
        // addView attaches the root afterwards and needs that parent.
        View root = inflater.inflate(AppResources.LayoutRes.H0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicTitleBinding bind(@NonNull View rootView) {
        // viewId tracks the current lookup, so if the divider is missing, control reaches the
        // exception with viewId equal to q3.
        int viewId = AppResources.DrawableRes.T1;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            viewId = AppResources.DrawableRes.q3;
            View dividerView = ViewBindings.findChildViewById(rootView, viewId);
            if (dividerView != null) {
                viewId = AppResources.DrawableRes.H5;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (titleText != null) {
                    // The root is cast only once all three children exist; a root of another type
                    // then fails with ClassCastException.
                    return new LayoutLantaRenOwnerApplyMicTitleBinding((ConstraintLayout) rootView, iconView, dividerView, titleText);
                }
            }
        }
        // getResourceName converts the failing id so the message names the absent child.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
