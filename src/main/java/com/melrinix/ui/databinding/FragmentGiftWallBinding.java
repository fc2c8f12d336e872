/*
 * Binds the gift wall fragment layout to typed fields under a ConstraintLayout root: an app bar, a
 * nested top-view binding, an image, an icon, a list and two text views. Both inflate overloads
 * inflate the layout and pass the new root to bind, and callers that already hold a root can call
 * bind directly. bind looks the children up one at a time. It either returns an instance with
 * every field set or throws, naming the first id it could not find. Two pairs of fields point at
 * the same view objects.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LayoutGiftWallTopViewBinding topView;
    @NonNull
    public final ImageView imageView;

    /** imageView under the name its callers read. */
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /** subtitleView under the name its callers read. */
    @NonNull
    public final TextView tvEmpty;

    /**
     * Each view is stored once under its own name, and imageView and subtitleView are stored a
     * second time as ivEmpty and tvEmpty. Each pair is therefore one object, so hiding or changing
     * the view through either name affects the other.
     */
    public FragmentGiftWallBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull LayoutGiftWallTopViewBinding topView, @NonNull ImageView imageView, @NonNull AppCompatImageView iconView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.topView = topView;
        this.imageView = imageView;
        this.ivEmpty = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvEmpty = subtitleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root. A
        // non-null parent only supplies layout params for it. If true were passed, the parent
        // would come back instead and bind would search the wrong view.
        View root = inflater.inflate(AppResources.Layout2.fragment_gift_wall, parent, false);
        // attachToParent true needs a non-null parent; the one-argument overload always passes
        // false, so it never touches parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftWallBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, and each else branch copies the
        // failing lookup's id into it for the throw at the end. For example, if wall_list is
        // missing, recyclerView is null and id becomes id4. wall_title and wall_subtitle are never
        // searched, and the message names wall_list.
        int id = AppResources.Id.app_bar;
        // findChildViewById returns null when no view below rootView has this id. If a view with
        // the id exists but is not an AppBarLayout, the cast throws ClassCastException instead.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            int id2 = AppResources.Id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id2);
            if (topView != null) {
                // The top view is wrapped in its own binding as soon as it is found, before
                // wall_image and the rest are looked up.
                LayoutGiftWallTopViewBinding topViewBinding = LayoutGiftWallTopViewBinding.bind(topView);
                // This lookup passes the constant without a local, so its else branch reads
                // AppResources.Id.wall_image again to set id.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.wall_image);
                if (imageView != null) {
                    int id3 = AppResources.Id.wall_icon;
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id3);
                    if (iconView != null) {
                        int id4 = AppResources.Id.wall_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id4);
                        if (recyclerView != null) {
                            int id5 = AppResources.Id.wall_title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id5);
                            if (titleView != null) {
                                int id6 = AppResources.Id.wall_subtitle;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id6);
                                if (subtitleView != null) {
                                    // Reached only when all six lookups succeeded; the root itself
                                    // must be a ConstraintLayout or this cast throws.
                                    return new FragmentGiftWallBinding((ConstraintLayout) rootView, appBar, topViewBinding, imageView, iconView, recyclerView, titleView, subtitleView);
                                }
                                id = id6;
                            } else {
                                id = id5;
                            }
                        } else {
                            id = id4;
                        }
                    } else {
                        id = id3;
                    }
                } else {
                    id = AppResources.Id.wall_image;
                }
            } else {
                id = id2;
            }
        }
        // Runs only after a failed lookup. getResourceName turns the id into a package:type/entry
        // name for the message, and it throws Resources.NotFoundException itself if the id is
        // unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
