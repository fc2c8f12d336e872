package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the recharge item's root and its eight child views, all set once by the constructor.
 */
public final class LayoutRechargeItemBinding implements b_2 {
    @p0_2 public final ConstraintLayout root;
    @p0_2 public final ImageView icon1;
    @p0_2 public final ImageView icon2;
    @p0_2 public final ShapeableImageView image;
    @p0_2 public final View divider;
    @p0_2 public final TextView text1;
    @p0_2 public final TextView text2;
    @p0_2 public final TextView text3;
    @p0_2 public final TextView text4;

    public LayoutRechargeItemBinding(@p0_2 ConstraintLayout root, @p0_2 ImageView icon1, @p0_2 ImageView icon2, @p0_2 ShapeableImageView image, @p0_2 View divider, @p0_2 TextView text1, @p0_2 TextView text2, @p0_2 TextView text3, @p0_2 TextView text4) {
        this.root = root;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.image = image;
        this.divider = divider;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return root;
    }

    @p0_2
    public static LayoutRechargeItemBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static LayoutRechargeItemBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent for its LayoutParams but added manually, so the
        // value passed to bind is the root rather than the parent.
        View root = inflater.inflate(AppResources.Layout.rechargeItem, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to the parent.
        return bind(root);
    }

    @p0_2
    public static LayoutRechargeItemBinding bind(@p0_2 View view) {
        // Lookups run in a fixed order, and id is updated before each one, so a failure reports
        // the first missing id. If icon2 and text4 are both absent, only icon2's id appears in the
        // message.
        int id = AppResources.Id.rechargeIcon1Id;
        ImageView icon1 = c_2.a(view, id);
        if (icon1 != null) {
            id = AppResources.Id.rechargeIcon2Id;
            ImageView icon2 = c_2.a(view, id);
            if (icon2 != null) {
                id = AppResources.Id.imageId;
                ShapeableImageView image = c_2.a(view, id);
                if (image != null) {
                    id = AppResources.Id.dividerId;
                    View divider = c_2.a(view, id);
                    if (divider != null) {
                        id = AppResources.Id.rechargeText1Id;
                        TextView text1 = c_2.a(view, id);
                        if (text1 != null) {
                            id = AppResources.Id.rechargeText2Id;
                            TextView text2 = c_2.a(view, id);
                            if (text2 != null) {
                                id = AppResources.Id.textId;
                                TextView text3 = c_2.a(view, id);
                                if (text3 != null) {
                                    id = AppResources.Id.rechargeText4Id;
                                    TextView text4 = c_2.a(view, id);
                                    if (text4 != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // throws if the root is not a ConstraintLayout.
                                        return new LayoutRechargeItemBinding((ConstraintLayout) view, icon1, icon2, image, divider, text1, text2, text3, text4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
