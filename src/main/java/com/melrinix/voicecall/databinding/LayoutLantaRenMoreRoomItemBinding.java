package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.RipplePulseView;
import com.melrinix.voicecall.widget.DiscussionAvatarView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Eight child views are required, and bind returns a binding only when all of them are found under
 * a CardView root.
 */
public final class LayoutLantaRenMoreRoomItemBinding implements b_2 {
    @p0_2
    public final CardView rootCard;

    @p0_2
    public final DiscussionAvatarView avatarView;

    @p0_2
    public final ConstraintLayout infoLayout;

    @p0_2
    public final ImageView badgeIcon;

    @p0_2
    public final ShapeableImageView coverImage;

    @p0_2
    public final RipplePulseView pulseView;

    @p0_2
    public final ImageView statusIcon;

    @p0_2
    public final TextView nameText;

    @p0_2
    public final TextView countText;

    public LayoutLantaRenMoreRoomItemBinding(@p0_2 CardView rootCard, @p0_2 DiscussionAvatarView avatarView, @p0_2 ConstraintLayout infoLayout,
            @p0_2 ImageView badgeIcon, @p0_2 ShapeableImageView coverImage, @p0_2 RipplePulseView pulseView, @p0_2 ImageView statusIcon,
            @p0_2 TextView nameText, @p0_2 TextView countText) {
        this.rootCard = rootCard;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.badgeIcon = badgeIcon;
        this.coverImage = coverImage;
        this.pulseView = pulseView;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.countText = countText;
    }

    @p0_2
    public static LayoutLantaRenMoreRoomItemBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params; the explicit addView below is the sole attach
        // and needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes.D0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenMoreRoomItemBinding bind(@p0_2 View rootView) {
        // Checks run in field order, avatarView first, and stop at the first null; viewId then
        // still holds that view's ID, such as W1 when infoLayout is absent.
        int viewId = AppResources.DrawableRes.e0;
        DiscussionAvatarView avatarView = (DiscussionAvatarView) c_2.a(rootView, viewId);
        if (avatarView != null) {
            viewId = AppResources.DrawableRes.W1;
            ConstraintLayout infoLayout = (ConstraintLayout) c_2.a(rootView, viewId);
            if (infoLayout != null) {
                viewId = AppResources.DrawableRes.e2;
                ImageView badgeIcon = (ImageView) c_2.a(rootView, viewId);
                if (badgeIcon != null) {
                    viewId = AppResources.DrawableRes.m2;
                    ShapeableImageView coverImage = (ShapeableImageView) c_2.a(rootView, viewId);
                    if (coverImage != null) {
                        viewId = AppResources.DrawableRes.n2;
                        RipplePulseView pulseView = (RipplePulseView) c_2.a(rootView, viewId);
                        if (pulseView != null) {
                            viewId = AppResources.DrawableRes.b3;
                            ImageView statusIcon = (ImageView) c_2.a(rootView, viewId);
                            if (statusIcon != null) {
                                viewId = AppResources.DrawableRes.g6;
                                TextView nameText = (TextView) c_2.a(rootView, viewId);
                                if (nameText != null) {
                                    viewId = AppResources.DrawableRes.j6;
                                    TextView countText = (TextView) c_2.a(rootView, viewId);
                                    if (countText != null) {
                                        // The CardView cast happens only after every child is
                                        // found, so a missing child is reported before a wrong
                                        // root type would throw ClassCastException.
                                        return new LayoutLantaRenMoreRoomItemBinding((CardView) rootView, avatarView, infoLayout, badgeIcon, coverImage,
                                                pulseView, statusIcon, nameText, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported, even if several views are absent.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenMoreRoomItemBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Returns rootCard, which bind fills with the view it was given.
     */
    @p0_2
    @Override
    public CardView i() {
        return rootCard;
    }
}
