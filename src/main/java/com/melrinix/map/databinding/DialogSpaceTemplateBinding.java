/*
 * Binds a dialog layout rooted at a LinearLayout to two RecyclerViews, a title and a divider.
 * inflate and inflateWithParent inflate the layout and defer to bind, which finds the four
 * children by id in order, throws on the first one missing, and casts the root only when it builds
 * the binding.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class DialogSpaceTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * listView and gridView are both plain RecyclerViews. Each one's arrangement depends on the
     * layout manager a caller installs, not on this class.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerView;

    public DialogSpaceTemplateBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView,
            @NonNull RecyclerView gridView,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static DialogSpaceTemplateBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the layout root, which bind needs. true would
        // return the parent instead.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogSpaceTemplate, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogSpaceTemplateBinding.bind(view);
    }

    @NonNull
    public static DialogSpaceTemplateBinding bind(@NonNull View view) {
        // recycler and recycler2 share a type, so their ids alone, spaceTemplateList and
        // spaceTemplateGrid, decide which becomes listView and which becomes gridView.
        int id = ResourceIds.ViewIds.spaceTemplateList;
        RecyclerView recycler = ViewBindings.findChildViewById(view, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceTemplateGrid;
        RecyclerView recycler2 = ViewBindings.findChildViewById(view, id);
        if (recycler2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceTemplateTitle;
        TextView text = ViewBindings.findChildViewById(view, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceTemplateDivider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast last, so a missing child is reported before a root that is not a
        // LinearLayout.
        return new DialogSpaceTemplateBinding((LinearLayout) view, recycler, recycler2, text, divider);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DialogSpaceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSpaceTemplateBinding.inflateWithParent(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
