/*
 * Binds the dressing redeem item layout to typed fields: a ConstraintLayout root with two icons, a
 * shaped image, a list, a title, a subtitle and a price. inflate builds the tree and passes the
 * root to bind. bind searches for the seven children in a fixed order. It returns a binding only
 * when all seven are found, and otherwise throws, naming the first id that came back empty.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDressingRedeemItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView secondIconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments follow the lookup order in bind. iconView and secondIconView are both
     * AppCompatImageViews, and title, subtitle and price are all TextViews. Swapping same-typed
     * arguments compiles but binds the wrong views, so callers must keep this order.
     */
    public LayoutDressingRedeemItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView secondIconView, @NonNull ShapeableImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView priceView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutDressingRedeemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDressingRedeemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the item root; a parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(AppResources.Layout2.layout_dressing_redeem_item, parent, false);
        // attachToParent true with a null parent fails here; the one-argument overload always
        // passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDressingRedeemItemBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress so that the final throw can name it. For
        // example, if redeem_list is missing, id becomes id4 and the title, subtitle and price
        // lookups never run.
        int id = AppResources.Id.redeem_icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            int id2 = AppResources.Id.redeem_second_icon;
            AppCompatImageView secondIconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id2);
            if (secondIconView != null) {
                // item_image is bound as a ShapeableImageView here. Other layouts use the same id
                // for another image type, which is harmless because each bind searches only its
                // own root.
                int id3 = AppResources.Id.item_image;
                // Absent ids give null; an existing view of another type under this id makes the
                // cast throw ClassCastException instead.
                ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id3);
                if (imageView != null) {
                    int id4 = AppResources.Id.redeem_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id4);
                    if (recyclerView != null) {
                        int id5 = AppResources.Id.redeem_title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (titleView != null) {
                            int id6 = AppResources.Id.redeem_subtitle;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (subtitleView != null) {
                                int id7 = AppResources.Id.redeem_price;
                                TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (priceView != null) {
                                    // Reached only when all seven views were found; the root must
                                    // be a ConstraintLayout or the cast throws.
                                    return new LayoutDressingRedeemItemBinding((ConstraintLayout) rootView, iconView, secondIconView, imageView, recyclerView, titleView, subtitleView, priceView);
                                }
                                // The price view was the only one missing, so id is set to
                                // redeem_price's id.
                                id = id7;
                            } else {
                                id = id6;
                            }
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
                id = id2;
            }
        }
        // Builds the message from the resource name of the first failed lookup; getResourceName
        // throws Resources.NotFoundException itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
