/*
 * Gives typed access to the search friend item layout's avatar, loading indicator and three text
 * views. inflate builds the tree and calls bind, which looks up each child by ID in a fixed order
 * and either returns the binding or throws a NullPointerException naming the first ID not found.
 * Two fields take views under IDs that differ from their names: avatarView comes from icon_view
 * and actionText from info_text.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.buildinfo.ResourceIds;

public final class LayoutSearchFirendItemBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout only at construction, after all lookups, so a wrong
     * root type surfaces only once every child was found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * bind only finds this view and sets no state on it.
     */
    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    public LayoutSearchFirendItemBinding(@NonNull ConstraintLayout rootView,

                                         @NonNull ShapeableImageView avatarView,

                                         @NonNull LoadingView loadingView,

                                         @NonNull TextView nameText,

                                         @NonNull TextView descriptionText,

                                         @NonNull TextView actionText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.loadingView = loadingView;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchFirendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; attaching happens through
        // addView, which needs a non-null parent.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_search_firend_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutSearchFirendItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The avatar is looked up under icon_view and assigned to a ShapeableImageView, so a
            // view of another type under that ID throws ClassCastException here rather than the
            // missing-view exception.
            id = ResourceIds.ViewIds.icon_view;
            ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // actionText reads from info_text; if this is the only missing ID, the message names
            // info_text after four successful lookups.
            id = ResourceIds.ViewIds.info_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            return new LayoutSearchFirendItemBinding((ConstraintLayout) rootView, avatarView, loadingView,

                    nameText, descriptionText, actionText);
        }
        // Reached only through a break; getResourceName gives the readable name of the ID left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutSearchFirendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }
}
