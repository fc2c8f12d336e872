package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AppResources;

import j.NonNull2;
import j.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the same wall views as FragmentGiftWallBinding without the app bar or top view. It is
 * built from fragment_gift_wall_detail.
 */
public final class FragmentGiftWallDetailBinding implements b_2 {
    @NonNull2
    public final ConstraintLayout rootView;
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

    public FragmentGiftWallDetailBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView imageView, @NonNull2 AppCompatImageView iconView, @NonNull2 RecyclerView recyclerView, @NonNull2 TextView titleView, @NonNull2 TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // o8.b_2
    @NonNull2
    public ConstraintLayout i() {
        return this.rootView;
    }

    @NonNull2
    public static FragmentGiftWallDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with attach=false returns the
     * layout root itself, which bind needs, while parent still supplies its layout params.
     */
    @NonNull2
    public static FragmentGiftWallDetailBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.fragment_gift_wall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks wall_image, wall_icon, wall_list, wall_title and wall_subtitle in that order. The
     * first null lookup ends the chain, and its id, carried in id, is the one named in the
     * NullPointerException. rootView must be a ConstraintLayout or the cast throws.
     */
    @NonNull2
    public static FragmentGiftWallDetailBinding bind(@NonNull2 View rootView) {
        int id = AppResources.Id.wall_image;
        ImageView imageView = (ImageView) c_2.a(rootView, id);
        if (imageView != null) {
            int id2 = AppResources.Id.wall_icon;
            AppCompatImageView iconView = (AppCompatImageView) c_2.a(rootView, id2);
            if (iconView != null) {
                int id3 = AppResources.Id.wall_list;
                RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id3);
                if (recyclerView != null) {
                    int id4 = AppResources.Id.wall_title;
                    TextView titleView = (TextView) c_2.a(rootView, id4);
                    if (titleView != null) {
                        int id5 = AppResources.Id.wall_subtitle;
                        TextView subtitleView = (TextView) c_2.a(rootView, id5);
                        if (subtitleView != null) {
                            return new FragmentGiftWallDetailBinding((ConstraintLayout) rootView, imageView, iconView, recyclerView, titleView, subtitleView);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
