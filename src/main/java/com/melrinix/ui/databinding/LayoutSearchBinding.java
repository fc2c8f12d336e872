/*
 * Binds a FrameLayout-rooted search field made of an editable text view and a clear button.
 * inflate builds the tree without attaching, adds it to the parent if asked, and hands it to bind.
 * bind looks up both children and throws a NullPointerException naming the first missing id.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    /**
     * The binding only holds these references; nothing here connects clearButton to editText.
     */
    @NonNull public final AppCompatEditText editText;
    @NonNull public final AppCompatImageView clearButton;

    public LayoutSearchBinding(@NonNull FrameLayout root, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView clearButton) {
        this.root = root;
        this.editText = editText;
        this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBinding bind(@NonNull View view) {
        // editText is checked first, so if both children are absent the message names
        // searchEditTextId.
        int id = AppResources.Id.searchEditTextId;
        AppCompatEditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = AppResources.Id.searchClearButtonId;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(view, id);
            if (clearButton != null) {
                // The root cast runs last, after both children were found.
                return new LayoutSearchBinding((FrameLayout) view, editText, clearButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
