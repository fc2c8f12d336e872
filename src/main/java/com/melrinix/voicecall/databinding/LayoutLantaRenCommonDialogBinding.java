/*
 * Inflates the layout resource layout_voice_room_common_dialog, or binds a root that is already
 * inflated, and exposes the ConstraintLayout root plus seven required child views as final fields.
 * The inflate overloads lead into bind. bind resolves the children in a fixed order, throws a
 * NullPointerException naming the first id that is missing, and otherwise builds the binding
 * through the positional constructor.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Field names match their ids except for two: content is the RelativeLayout with id
 * content_layout, and title is an ImageView, with the title text held separately in titleText.
 */
public final class LayoutLantaRenCommonDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView okBtn;
    @NonNull
    public final ImageView title;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is contentText, titleText, buttonLayout, cancelBtn, title, content, okBtn.
     * This follows the lookup order in bind, not the order the fields are declared. Four of the
     * parameters are TextViews, so changing the order on only one side would assign the wrong
     * views without any error.
     */
    public LayoutLantaRenCommonDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentText, @NonNull TextView titleText,
            @NonNull LinearLayout buttonLayout, @NonNull TextView cancelBtn, @NonNull ImageView title,
            @NonNull RelativeLayout content, @NonNull TextView okBtn) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.contentText = contentText;
        this.okBtn = okBtn;
        this.title = title;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLantaRenCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLantaRenCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the dialog root rather than parent.
        // The root is then attached by hand only when it is requested.
        View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_common_dialog, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenCommonDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // The first lookup that fails ends the block. Any later ids, such as ok_btn after a
        // missing title_text, are not checked.
        missingId: {
            id = AppResources.DrawableRes.content_text;
            // Only descendants of rootView are searched. A view with this id but of a class other
            // than TextView throws ClassCastException at this assignment.
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.content_layout;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.ok_btn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // Arguments are given in constructor order, not field order. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new LayoutLantaRenCommonDialogBinding((ConstraintLayout) rootView, contentText,
                    titleText, buttonLayout, cancelBtn, title, content, okBtn);
        }
        // The full resource name of the id that failed is resolved here for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
