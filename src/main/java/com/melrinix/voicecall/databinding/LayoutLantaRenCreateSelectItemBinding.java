/*
 * Inflates the layout resource layout_voice_room_create_select_item, or binds a root that is
 * already inflated. It exposes the root twice, once as rootView and once as containerLayout,
 * together with two required children. bind checks each child in turn and throws
 * NullPointerException at once on the first missing id. It uses no labelled block.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenCreateSelectItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. findChildViewById never matches the root itself, so
     * bind supplies the root for this field directly.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final View countdownLabel;

    /**
     * The first two parameters both receive the root from bind.
     */
    public LayoutLantaRenCreateSelectItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView content,
            @NonNull View countdownLabel) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.content = content;
        this.countdownLabel = countdownLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenCreateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenCreateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root itself, which bind needs. That
        // root is then added to parent only when requested.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_create_select_item, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenCreateSelectItemBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
        // throws ClassCastException before any child id is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        // Each lookup throws on its own the moment it fails. A missing content view stops the
        // method before countdown_label is looked up.
        int id = AppResources.DrawableRes.content;
        AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = AppResources.DrawableRes.countdown_label;
        // Typed as a plain View, so any view class with this id is accepted.
        View countdownLabel = ViewBindings.findChildViewById(rootView, id);
        if (countdownLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootLayout fills both rootView and containerLayout, so both fields refer to the same
        // view.
        return new LayoutLantaRenCreateSelectItemBinding(rootLayout, rootLayout, content,
                countdownLabel);
    }
}
