/*
 * Wraps the views of the layout_dressing_avatar layout, the root plus seven required children, in
 * one object. inflate and inflateWithParent inflate the layout and pass its root to bind. bind
 * looks up each child by ID inside nested checks, records the first ID it cannot find and throws a
 * NullPointerException naming it; otherwise it builds the binding with every view found. The
 * fields are final and set only by the constructor, and getRoot returns the root bind received.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDressingAvatarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind sets this from the same view as rootView, so the two fields refer to one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Holds iv_selected; previewImage, avatarImage, highlightView and badgeImage hold iv_preview,
     * iv_image, view_bg and iv_badge in turn.
     */
    @NonNull
    public final AppCompatImageView selectedImage;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final View highlightView;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * nameText holds tv_name and descriptionText holds tv_description.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Creates a new instance of {@link LayoutDressingAvatarBinding}.
     *
     * @param rootView            The root {@link ConstraintLayout} view.
     * @param rootContainer       The container {@link ConstraintLayout} (identical to rootView).
     * @param selectedImage       The {@link AppCompatImageView} for the selected state.
     * @param previewImage        The {@link AppCompatImageView} for the preview.
     * @param avatarImage         The {@link ShapeableImageView} for the avatar image.
     * @param highlightView       The background {@link View}.
     * @param badgeImage          The {@link AppCompatImageView} for the badge.
     * @param nameText            The {@link TextView} for the name.
     * @param descriptionText     The {@link TextView} for the description.
     */
    public LayoutDressingAvatarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatImageView selectedImage,
            @NonNull AppCompatImageView previewImage,
            @NonNull ShapeableImageView avatarImage,
            @NonNull View highlightView,
            @NonNull AppCompatImageView badgeImage,
            @NonNull TextView nameText,
            @NonNull TextView descriptionText
    ) {
        // Stores the given views as they are; the checks that each view exists are made in bind,
        // not here.
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.selectedImage = selectedImage;
        this.previewImage = previewImage;
        this.avatarImage = avatarImage;
        this.highlightView = highlightView;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static LayoutDressingAvatarBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater only derives layout params from parent; the
        // explicit addView below attaches the root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_dressing_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutDressingAvatarBinding bind(@NonNull View rootView) {
        // Casting first means a root of another type fails with ClassCastException before any
        // child is searched.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        int missingId;
        // findChildViewById searches below rootView, and each result is also cast, so a view with
        // the right ID but another type throws ClassCastException instead of being reported
        // missing.
        AppCompatImageView ivSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_selected);
        if (ivSelected == null) {
            missingId = R.id.iv_selected;
        } else {
            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_preview);
            if (ivPreview == null) {
                missingId = R.id.iv_preview;
            } else {
                ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
                if (ivImage == null) {
                    missingId = R.id.iv_image;
                } else {
                    View viewBg = ViewBindings.findChildViewById(rootView, R.id.view_bg);
                    if (viewBg == null) {
                        missingId = R.id.view_bg;
                    } else {
                        // Lookups go iv_selected, iv_preview, iv_image, view_bg, iv_badge,
                        // tv_name, tv_description; if iv_image and view_bg are both missing, only
                        // iv_image is named because the later checks never run.
                        AppCompatImageView ivLock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_badge);
                        if (ivLock == null) {
                            missingId = R.id.iv_badge;
                        } else {
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                            if (tvName == null) {
                                missingId = R.id.tv_name;
                            } else {
                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                if (tvDescription == null) {
                                    missingId = R.id.tv_description;
                                } else {
                                    return new LayoutDressingAvatarBinding(
                                            layout,
                                            layout,
                                            ivSelected,
                                            ivPreview,
                                            ivImage,
                                            viewBg,
                                            ivLock,
                                            tvName,
                                            tvDescription
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup failed, so missingId is always set here; getResourceName
        // turns it into a package:id/name string for the message.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static LayoutDressingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
