/*
 * Binds the gift wall detail layout to typed fields: a ConstraintLayout root, an image, an icon, a
 * list and two text views. Unlike the gift wall fragment binding, it has no app bar or top view.
 * inflate builds the view tree and hands the root to bind. bind either returns an instance with
 * all five child fields set or throws, naming the first missing id. ivEmpty and tvEmpty are the
 * same objects as imageView and subtitleView.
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

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftWallDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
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
     * ivEmpty and tvEmpty receive the same references as imageView and subtitleView, so a change
     * made through one name shows through the other.
     */
    public FragmentGiftWallDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull AppCompatImageView iconView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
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
    public static FragmentGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftWallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only provides layout params, and the
        // addView below attaches when asked. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(AppResources.Layout2.fragment_gift_wall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftWallDetailBinding bind(@NonNull View rootView) {
        // The lookups run in the order image, icon, list, title, subtitle, and the first null ends
        // the chain. For example, if wall_title is absent, id becomes id4 and wall_subtitle is
        // never searched.
        int id = AppResources.Id.wall_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            int id2 = AppResources.Id.wall_icon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
            if (iconView != null) {
                int id3 = AppResources.Id.wall_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id3);
                if (recyclerView != null) {
                    int id4 = AppResources.Id.wall_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (titleView != null) {
                        int id5 = AppResources.Id.wall_subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (subtitleView != null) {
                            // The root must be a ConstraintLayout or this cast throws; each child
                            // cast above throws likewise when the id matches a view of another
                            // type.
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
        // The message is built from the resource name of whichever id was stored last, which is
        // always the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
