/*
 * Binds a LinearLayout-rooted row holding one icon and one text view. inflate creates the row,
 * optionally attaches it, and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first one missing. The root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView text;

    public LayoutReportItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout.reportItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportItemBinding bind(@NonNull View view) {
        // imageId is bound here as a plain ImageView, so any ImageView subclass in this layout
        // satisfies it, including the ShapeableImageView that other bindings expect for the same
        // id.
        int id = AppResources.Id.imageId;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = AppResources.Id.reportTextId;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                return new LayoutReportItemBinding((LinearLayout) view, icon, text);
            }
        }
        // If the icon is missing, the message names imageId and the text view is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
