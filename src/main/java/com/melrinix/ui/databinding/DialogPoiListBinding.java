/*
 * Binds the dialog_poi_list layout: a search input with clear and back icons, a RecyclerView list,
 * and a view for the empty state. inflate hands its root to bind. bind treats the root itself as
 * contentLayout, requires the other five views by id in order, and throws a NullPointerException
 * with the name of the first missing id. Callers read the views straight from the public final
 * fields of the returned binding.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.R;

public final class DialogPoiListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView clearIcon;

    /**
     * Typed as plain View, so any widget carrying the id empty_view satisfies the lookup.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView poiList;

    @NonNull
    public final EditText searchInput;

    /**
     * The parameter order differs from the field declaration order; bind is the caller that
     * matches it.
     */
    public DialogPoiListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull EditText searchInput, @NonNull ImageView clearIcon, @NonNull ImageView backIcon,
            @NonNull RecyclerView poiList, @NonNull View emptyView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.poiList = poiList;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPoiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPoiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that parent
        // while still returning the root itself, which bind needs.
        View root = inflater.inflate(
                (R.layout.dialog_poi_list),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPoiListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is a cast, not a lookup, so contentLayout and rootView end up as the same
            // object.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = (R.id.search_input);
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = (R.id.clear_icon);
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = (R.id.back_icon);
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = (R.id.poi_list);
            RecyclerView poiList = ViewBindings.findChildViewById(rootView, id);
            if (poiList == null) {
                break missingId;
            }

            // This is the last check; once it passes, every local holds a non-null view and the
            // binding is built.
            id = (R.id.empty_view);
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new DialogPoiListBinding((ConstraintLayout) rootView, contentLayout, searchInput, clearIcon,
                    backIcon, poiList, emptyView);
        }
        // For example, a layout without clear_icon stops after search_input and reports
        // clear_icon, leaving back_icon, poi_list and empty_view unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
