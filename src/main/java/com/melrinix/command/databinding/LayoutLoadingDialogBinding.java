/*
 * Binds layout_loading_dialog, a LinearLayout root containing a LoadingView and a TextView.
 * inflate and inflateWithParent inflate the layout and pass the root to bind, which resolves both
 * children by ID before constructing the binding. getRoot returns the LinearLayout.
 */
package com.melrinix.command.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinix.command.view.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView tvMessage;

    public LayoutLoadingDialogBinding(@NonNull LinearLayout linearLayout, @NonNull LoadingView loadingView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.loadingView = loadingView;
        this.tvMessage = textView;
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so the returned view is the LinearLayout root, not the
        // parent. It is attached by addView only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_loading_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLoadingDialogBinding bind(@NonNull View view) {
        // loadingView is looked up before tvMessage, and id is updated before each search, so the
        // exception names the first child not found.
        int id = R.id.loadingView;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
        if (loadingView != null) {
            id = R.id.tvMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast of the root is unchecked here; a root that is not a LinearLayout throws
                // ClassCastException instead of the missing-view exception.
                return new LayoutLoadingDialogBinding((LinearLayout) view, loadingView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attachment, the root receives no layout params from a
        // container.
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
