/*
 * Gives typed access to the two image views of the note publish image item layout. inflate builds
 * the view tree from the layout resource and hands its root to bind, which looks up each child by
 * ID and either returns a binding or throws a NullPointerException naming the ID it could not
 * find. The fields are final and set once in the constructor.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

public final class LayoutNotePublishImageItemBinding implements ViewBinding {
    /**
     * bind casts the view it is given to FrameLayout, so the layout's root must be one or binding
     * fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ShapeableImageView shapeImageView;

    public LayoutNotePublishImageItemBinding(@NonNull FrameLayout rootView,

                                             @NonNull AppCompatImageView imageView,

                                             @NonNull ShapeableImageView shapeImageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shapeImageView = shapeImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotePublishImageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root's layout params come from
        // parent while bind still runs on the view; when attachToParent is true, parent must be
        // non-null or addView throws.
        View view = inflater.inflate(ResourceIds.LayoutIds.layout_note_publish_image_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutNotePublishImageItemBinding bind(@NonNull View rootView) {

        int id;
        // Each step sets id before its lookup, so a break leaves id on the first absent view: with
        // image_view found and shape_image_view missing, the exception names shape_image_view.
        missingId:
        {
            id = ResourceIds.ViewIds.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.shape_image_view;
            ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeImageView == null) {
                break missingId;
            }

            return new LayoutNotePublishImageItemBinding((FrameLayout) rootView, imageView, shapeImageView);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutNotePublishImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent-based layout params and stays detached.
        return inflate(inflater, null, false);
    }
}
