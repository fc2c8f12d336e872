/*
 * Binds the card-rooted dialog_permission_top_explain layout: an icon and two text views held in
 * final fields. Both inflate methods delegate to bind. bind checks the three children in order and
 * fails with a NullPointerException naming the first missing id, so any binding it returns has all
 * fields set.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.R;

public final class DialogPermissionTopExplainBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public DialogPermissionTopExplainBinding(@NonNull CardView rootView, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionTopExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionTopExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the card itself. A given
        // parent still supplies layout params, and addView attaches the card only when
        // attachToParent is true.
        View root = inflater.inflate(
                (R.layout.dialog_permission_top_explain),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionTopExplainBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = (R.id.icon_view);
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = (R.id.title_text);
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // messageText is taken from the id content_text.
            id = (R.id.content_text);
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a CardView for this cast to succeed, otherwise a ClassCastException
            // is thrown after all lookups passed.
            return new DialogPermissionTopExplainBinding((CardView) rootView, iconView, titleText, messageText);
        }
        // The id stored by the last assignment before the break identifies the missing view.
        // getResourceName expands it to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
