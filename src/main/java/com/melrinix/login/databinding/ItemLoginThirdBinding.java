/*
 * Gives a typed reference to the icon in an item built from the item_login_third layout. The
 * inflate methods build the layout and pass its root to bind, which also works on an existing
 * tree. bind needs a ConstraintLayout root with an icon_view child. When the child is absent, it
 * throws with that ID's resource name.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class ItemLoginThirdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    public ItemLoginThirdBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attach stays false so the item root, not the parent, reaches bind; a true attachToParent
        // needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.Layouts.item_login_third, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginThirdBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = ResourceIds.Ids.icon_view;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {

                // The root cast comes after the child lookup, so a wrong root type throws
                // ClassCastException only once icon_view was found.
                return new ItemLoginThirdBinding((ConstraintLayout) rootView, iconView);
            }
            break missingId;
        }

        // icon_view is the only lookup, so the message always ends in ":id/icon_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
