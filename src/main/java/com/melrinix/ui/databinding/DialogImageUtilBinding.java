/*
 * Binds a small dialog layout, with a LinearLayout root, to a title text and a message text. Code
 * can use inflate to build the tree, or call bind on an existing one. A missing child makes bind
 * throw with that child's resource name.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImageUtilBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    public DialogImageUtilBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogImageUtilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent is used only for layout params. The view is attached by addView, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(AppResources.Layout2.dialog_image_util, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogImageUtilBinding bind(@NonNull View rootView) {
        // Tracks the last id tried; if both text views are absent, the exception names title_text,
        // because it is checked first.
        int id;
        id = AppResources.Id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // The message view uses the util_message_text id, not message_text.
            id = AppResources.Id.util_message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                // The root is cast here, so a root of another type throws ClassCastException after
                // both lookups succeed.
                return new DialogImageUtilBinding((LinearLayout) rootView, titleText, messageText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogImageUtilBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }
}
