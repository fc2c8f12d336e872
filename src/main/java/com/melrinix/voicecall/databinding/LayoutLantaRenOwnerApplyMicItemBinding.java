package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binds a ConstraintLayout root and eight required children; bind fails unless all eight are
 * present.
 */
public final class LayoutLantaRenOwnerApplyMicItemBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;

    @p0_2
    public final ImageView avatarImage;

    @p0_2
    public final BadgeView badgeView;

    @p0_2
    public final ImageView levelIcon;

    @p0_2
    public final TextView levelText;

    @p0_2
    public final ShapeableImageView micAvatar;

    @p0_2
    public final LinearLayout infoLayout;

    @p0_2
    public final TextView nameText;

    @p0_2
    public final TextView statusText;

    public LayoutLantaRenOwnerApplyMicItemBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 ImageView avatarImage, @p0_2 BadgeView badgeView,
            @p0_2 ImageView levelIcon, @p0_2 TextView levelText, @p0_2 ShapeableImageView micAvatar, @p0_2 LinearLayout infoLayout,
            @p0_2 TextView nameText, @p0_2 TextView statusText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.micAvatar = micAvatar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicItemBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach false keeps the root out of the tree until the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes.F0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicItemBinding bind(@p0_2 View rootView) {
        // The eight lookups run in field order and the first null stops the chain; viewId is
        // updated before each, so it holds that ID, such as O3 when levelText is missing.
        int viewId = AppResources.DrawableRes.h;
        ImageView avatarImage = (ImageView) c_2.a(rootView, viewId);
        if (avatarImage != null) {
            viewId = AppResources.DrawableRes.s;
            BadgeView badgeView = (BadgeView) c_2.a(rootView, viewId);
            if (badgeView != null) {
                viewId = AppResources.DrawableRes.z;
                ImageView levelIcon = (ImageView) c_2.a(rootView, viewId);
                if (levelIcon != null) {
                    viewId = AppResources.DrawableRes.O3;
                    TextView levelText = (TextView) c_2.a(rootView, viewId);
                    if (levelText != null) {
                        viewId = AppResources.DrawableRes.l7;
                        ShapeableImageView micAvatar = (ShapeableImageView) c_2.a(rootView, viewId);
                        if (micAvatar != null) {
                            viewId = AppResources.DrawableRes.o7;
                            LinearLayout infoLayout = (LinearLayout) c_2.a(rootView, viewId);
                            if (infoLayout != null) {
                                viewId = AppResources.DrawableRes.y7;
                                TextView nameText = (TextView) c_2.a(rootView, viewId);
                                if (nameText != null) {
                                    viewId = AppResources.DrawableRes.D7;
                                    TextView statusText = (TextView) c_2.a(rootView, viewId);
                                    if (statusText != null) {
                                        // The root is cast last, so a wrong root type surfaces
                                        // only when every child exists.
                                        return new LayoutLantaRenOwnerApplyMicItemBinding((ConstraintLayout) rootView, avatarImage, badgeView,
                                                levelIcon, levelText, micAvatar, infoLayout, nameText, statusText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; only one
        // missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicItemBinding inflate(@p0_2 LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params from a parent.
        return inflateAttached(inflater, null, false);
    }

    @p0_2
    @Override
    public ConstraintLayout i() {
        return rootLayout;
    }
}
