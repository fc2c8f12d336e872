/*
 * Gives a typed reference to the one image inside a list or card item built from the item_card
 * layout. The inflate methods build the layout and pass its root to bind. bind needs a
 * LinearLayout root with an image_view child and throws with that ID's resource name when the
 * child is absent.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public ItemCardBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attach stays false so the item root, not the parent, is returned and bound; a true
        // attachToParent needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.Layouts.item_card, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ResourceIds.Ids.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {

                // A root that is not a LinearLayout throws ClassCastException here, after the
                // child was found.
                return new ItemCardBinding((LinearLayout) rootView, imageView);
            }
            break missingId;
        }

        // Only the image_view lookup can fail, so the message always ends in ":id/image_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
