/*
 * Binds the code-entry dialog's layout to typed view fields: inflate builds the tree from
 * dialog_custom_password_input and passes its root to bind. bind looks up ten required views from
 * an id table and either builds a binding from them or throws for the first missing one. It keeps
 * the found views in an array and casts them by position only at the end.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.R;

/**
 * Holds the views of dialog_custom_password_input (CustomPasswordInputDialog): the title, message,
 * the hidden code input with its four digit boxes, and the cancel and confirm buttons.
 */
public final class DialogCustomPasswordInputBinding implements ViewBinding {
    /**
     * Public, like the constructor, so code outside bind can read the root directly or build a
     * binding from views it already holds.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final NestedScrollView nsLayoutContent;

    @NonNull
    public final EditText etLoginCode;

    @NonNull
    public final TextView tvCode1;

    @NonNull
    public final TextView tvCode2;

    @NonNull
    public final TextView tvCode3;

    @NonNull
    public final TextView tvCode4;

    @NonNull
    public final TextView tvLayoutCancel;

    @NonNull
    public final TextView tvLayoutConfirm;

    @NonNull
    public final TextView tvLayoutMessage;

    @NonNull
    public final TextView tvLayoutTitle;

    public DialogCustomPasswordInputBinding(@NonNull CardView rootView, @NonNull NestedScrollView nsLayoutContent, @NonNull EditText etLoginCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvLayoutCancel, @NonNull TextView tvLayoutConfirm, @NonNull TextView tvLayoutMessage, @NonNull TextView tvLayoutTitle) {
        this.rootView = rootView;
        this.nsLayoutContent = nsLayoutContent;
        this.etLoginCode = etLoginCode;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvLayoutCancel = tvLayoutCancel;
        this.tvLayoutConfirm = tvLayoutConfirm;
        this.tvLayoutMessage = tvLayoutMessage;
        this.tvLayoutTitle = tvLayoutTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_custom_password_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomPasswordInputBinding bind(@NonNull View rootView) {
        // The order of ids is the contract with the constructor call below: index 0 must be the
        // NestedScrollView, 1 the EditText and 2 to 5 the code boxes, then cancel, confirm,
        // message and title. Reordering one side alone would cast views into the wrong fields.
        int[] ids = {R.id.ns_layout_content, R.id.et_login_code, R.id.tv_code1, R.id.tv_code2, R.id.tv_code3, R.id.tv_code4, R.id.tv_layout_cancel, R.id.tv_layout_confirm, R.id.tv_layout_message, R.id.tv_layout_title};
        View[] views = new View[ids.length];
        // Stops at the first gap; for example, a missing tv_code3 throws at i = 4 and leaves later
        // entries unsearched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Types are checked only here, so a view of the wrong class fails with ClassCastException
        // after all ten were found, not during the search.
        return new DialogCustomPasswordInputBinding((CardView) rootView, (NestedScrollView) views[0], (EditText) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
