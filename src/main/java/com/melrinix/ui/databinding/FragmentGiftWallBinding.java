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

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Typed holder for the views of the fragment_gift_wall layout. Every field is set once in the
 * constructor and is never reassigned, so a binding stays tied to the root it was built from.
 */
public final class FragmentGiftWallBinding implements b_2 {
    @NonNull2
    public final ConstraintLayout rootView;
    @NonNull2
    public final AppBarLayout appBar;
    @NonNull2
    public final LayoutGiftWallTopViewBinding topView;
    @NonNull2
    public final ImageView imageView;
    @NonNull2
    public final AppCompatImageView iconView;
    @NonNull2
    public final RecyclerView recyclerView;
    @NonNull2
    public final TextView titleView;
    @NonNull2
    public final TextView subtitleView;

    public FragmentGiftWallBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 AppBarLayout appBar, @NonNull2 LayoutGiftWallTopViewBinding topView, @NonNull2 ImageView imageView, @NonNull2 AppCompatImageView iconView, @NonNull2 RecyclerView recyclerView, @NonNull2 TextView titleView, @NonNull2 TextView subtitleView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.topView = topView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Hands back the root view the binding was built on, with no lookup and no copy.
     */
    @Override // o8.b_2
    @NonNull2
    public ConstraintLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static FragmentGiftWallBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws. Inflating with
     * attach=false makes the inflater return the layout's own root rather than parent, which is
     * what bind needs. Parent is still passed so the root gets its layout params.
     */
    @NonNull2
    public static FragmentGiftWallBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.fragment_gift_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs all seven ids present and rootView to be a ConstraintLayout, or the final cast throws.
     * Lookups run in field order. id always holds the id of the last lookup, so the exception
     * names the first missing view, not every missing one.
     */
    @NonNull2
    public static FragmentGiftWallBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.app_bar;
        AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
        if (appBar != null) {
            int id2 = AppResources.Id.top_view;
            View topView = c_2.a(rootView, id2);
            if (topView != null) {
                // The nested bind runs before wall_image is checked. A missing child inside
                // top_view therefore surfaces as that binding's own exception.
                LayoutGiftWallTopViewBinding topViewBinding = LayoutGiftWallTopViewBinding.bind(topView);
                ImageView imageView = (ImageView) c_2.a(rootView, AppResources.Id.wall_image);
                if (imageView != null) {
                    int id3 = AppResources.Id.wall_icon;
                    AppCompatImageView iconView = (AppCompatImageView) c_2.a(rootView, id3);
                    if (iconView != null) {
                        int id4 = AppResources.Id.wall_list;
                        RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id4);
                        if (recyclerView != null) {
                            int id5 = AppResources.Id.wall_title;
                            TextView titleView = (TextView) c_2.a(rootView, id5);
                            if (titleView != null) {
                                int id6 = AppResources.Id.wall_subtitle;
                                TextView subtitleView = (TextView) c_2.a(rootView, id6);
                                if (subtitleView != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
