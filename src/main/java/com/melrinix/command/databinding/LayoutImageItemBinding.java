/*
 * Binds layout_image_item, a FrameLayout root holding a single PhotoView. inflate and
 * inflateWithParent inflate the layout and delegate to bind, which finds the PhotoView by ID and
 * throws, naming photo_view, if it is absent.
 */
package com.melrinix.command.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrinix.command.view.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class LayoutImageItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PhotoView photoView;

    public LayoutImageItemBinding(@NonNull FrameLayout frameLayout, @NonNull PhotoView photoView) {
        this.rootView = frameLayout;
        this.photoView = photoView;
    }

    @NonNull
    public static LayoutImageItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the FrameLayout itself is returned and handed to bind.
        // Passing true would return the parent, and the cast in bind would then apply to the wrong
        // view.
        View inflate = layoutInflater.inflate(R.layout.layout_image_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutImageItemBinding bind(@NonNull View view) {
        int id = R.id.photo_view;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, id);
        if (photoView != null) {
            // The root is cast without a check, so a root other than a FrameLayout fails with
            // ClassCastException.
            return new LayoutImageItemBinding((FrameLayout) view, photoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
