package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the search layout's root FrameLayout, its edit text and its clear button.
 */
public final class LayoutSearchBinding implements b_2 {
    @p0_2 public final FrameLayout root;
    @p0_2 public final AppCompatEditText editText;
    @p0_2 public final AppCompatImageView clearButton;

    public LayoutSearchBinding(@p0_2 FrameLayout root, @p0_2 AppCompatEditText editText, @p0_2 AppCompatImageView clearButton) {
        this.root = root;
        this.editText = editText;
        this.clearButton = clearButton;
    }

    @Override
    @p0_2
    public FrameLayout i() {
        return root;
    }

    @p0_2
    public static LayoutSearchBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static LayoutSearchBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams. Manual attachment keeps the returned view the
        // root.
        View root = inflater.inflate(AppResources.Layout.search, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutSearchBinding bind(@p0_2 View view) {
        // The edit text is looked up first. If both views are missing, only its id is reported.
        int id = AppResources.Id.searchEditTextId;
        AppCompatEditText editText = c_2.a(view, id);
        if (editText != null) {
            id = AppResources.Id.searchClearButtonId;
            AppCompatImageView clearButton = c_2.a(view, id);
            if (clearButton != null) {
                // The cast requires the root to be a FrameLayout.
                return new LayoutSearchBinding((FrameLayout) view, editText, clearButton);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
