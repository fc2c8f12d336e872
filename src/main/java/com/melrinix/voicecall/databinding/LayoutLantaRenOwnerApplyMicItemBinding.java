/*
 * Binds the views of one list item layout to typed fields: an avatar image, a badge, a level icon
 * and text, a shapeable avatar, an info layout, a name and a status. inflate forwards to
 * inflateAttached, which inflates the layout and passes its root to bind. bind resolves eight
 * child ids in sequence and throws, naming the missing id, as soon as one is absent.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenOwnerApplyMicItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ShapeableImageView micAvatar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    /**
     * Assigns fields only; bind is where each view is checked for null before this constructor
     * runs.
     */
    public LayoutLantaRenOwnerApplyMicItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatarImage, @NonNull BadgeView badgeView,
            @NonNull ImageView levelIcon, @NonNull TextView levelText, @NonNull ShapeableImageView micAvatar, @NonNull LinearLayout infoLayout,
            @NonNull TextView nameText, @NonNull TextView statusText) {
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

    @NonNull
    public static LayoutLantaRenOwnerApplyMicItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching lets a non-null parent supply layout parameters for the
        // root. The addView step then attaches the root and needs parent to be non-null.
        View root = inflater.inflate(AppResources.LayoutRes.F0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicItemBinding bind(@NonNull View rootView) {
        // viewId follows the lookup in progress, so the first null leaves it set to that id. With
        // every child present except the status text, for example, all seven earlier checks pass
        // and viewId is D7 when the exception is built.
        int viewId = AppResources.DrawableRes.h;
        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (avatarImage != null) {
            viewId = AppResources.DrawableRes.s;
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, viewId);
            if (badgeView != null) {
                viewId = AppResources.DrawableRes.z;
                ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (levelIcon != null) {
                    viewId = AppResources.DrawableRes.O3;
                    TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (levelText != null) {
                        viewId = AppResources.DrawableRes.l7;
                        ShapeableImageView micAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (micAvatar != null) {
                            viewId = AppResources.DrawableRes.o7;
                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (infoLayout != null) {
                                viewId = AppResources.DrawableRes.y7;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (nameText != null) {
                                    viewId = AppResources.DrawableRes.D7;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (statusText != null) {
                                        // The root is cast only here, after all eight children
                                        // were found. A root that is not a ConstraintLayout passes
                                        // the lookups and then throws ClassCastException.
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
        // Only reached when a lookup returned null; the resource name of viewId goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
