/*
 * Holds typed references to the views of fragment_list_layout: a ConstraintLayout root with a
 * RecyclerView inside a SwipeRefreshLayout, two image views and two TextViews. inflate and
 * inflateWithParent inflate the layout and hand the result to bind, which looks up every child by
 * ID and builds the binding. getRoot returns the root ConstraintLayout. All fields are final and
 * assigned only in the constructor.
 */
package com.melrinix.command.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FragmentListLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root view for both this and rootView, so a binding made by bind has both
     * fields pointing at one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srlList;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvSubtitle;

    public FragmentListLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.ivEmpty = imageView;
        this.ivIcon = appCompatImageView;
        this.rvList = recyclerView;
        this.srlList = swipeRefreshLayout;
        this.tvEmpty = textView;
        this.tvSubtitle = textView2;
    }

    @NonNull
    public static FragmentListLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root even when a parent is
        // given. Attaching afterwards with addView keeps bind from receiving the parent instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentListLayoutBinding bind(@NonNull View view) {
        // The cast runs before any child lookup, so a root of another type throws
        // ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id always holds the ID currently being searched, so when a lookup fails the thrown
        // message names that ID. For example, a missing srl_list is reported as srl_list after
        // iv_empty, iv_icon and rv_list were found.
        int id = R.id.iv_empty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.rv_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.srl_list;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.tv_empty;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_subtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The same root is passed twice, filling both rootView and
                                // rootLayout.
                                return new FragmentListLayoutBinding(constraintLayout, constraintLayout, imageView, appCompatImageView, recyclerView, swipeRefreshLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentListLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not generated from a container.
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
