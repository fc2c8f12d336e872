package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Three required children under a ConstraintLayout root; bind returns only when all three are
 * present.
 */
public final class LayoutLantaRenOwnerApplyMicTitleBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;

    @p0_2
    public final ImageView iconView;

    @p0_2
    public final View dividerView;

    @p0_2
    public final TextView titleText;

    public LayoutLantaRenOwnerApplyMicTitleBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 ImageView iconView, @p0_2 View dividerView,
            @p0_2 TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleText = titleText;
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicTitleBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Parent gives layout params only; addView below attaches, and needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes.H0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicTitleBinding bind(@p0_2 View rootView) {
        // Lookups stop at the first null, leaving its ID in viewId; a missing dividerView reports
        // q3.
        int viewId = AppResources.DrawableRes.T1;
        ImageView iconView = (ImageView) c_2.a(rootView, viewId);
        if (iconView != null) {
            viewId = AppResources.DrawableRes.q3;
            View dividerView = c_2.a(rootView, viewId);
            if (dividerView != null) {
                viewId = AppResources.DrawableRes.H5;
                TextView titleText = (TextView) c_2.a(rootView, viewId);
                if (titleText != null) {
                    // The root cast comes after all three lookups, so a missing child is reported
                    // ahead of a wrong root type.
                    return new LayoutLantaRenOwnerApplyMicTitleBinding((ConstraintLayout) rootView, iconView, dividerView, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicTitleBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @p0_2
    @Override
    public ConstraintLayout i() {
        return rootLayout;
    }
}
