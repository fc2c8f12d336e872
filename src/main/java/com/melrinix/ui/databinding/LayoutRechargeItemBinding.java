/*
 * Binds a ConstraintLayout-rooted item with eight required children: two icons, a shaped image, a
 * divider and four text views. Four of them are also exposed under a second field name. inflate
 * builds the tree without attaching, optionally adds it to the parent, and passes it to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first missing one. The
 * alias fields add no views and no lookups; the constructor sets them from the same arguments.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRechargeItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon1;

    /** icon1 under the name its callers read. */
    @NonNull
    public final ImageView ivLayoutCover;
    @NonNull public final ImageView icon2;

    /** icon2 under the name its callers read. */
    @NonNull
    public final ImageView ivLayoutDiscount;
    @NonNull public final ShapeableImageView image;
    @NonNull public final View divider;

    /** divider under the name its callers read. */
    @NonNull
    public final View ivLayoutLine;
    @NonNull public final TextView text1;
    @NonNull public final TextView text2;

    /** text2 under the name its callers read. */
    @NonNull
    public final TextView tvLayoutCurrencySale;
    @NonNull public final TextView text3;
    @NonNull public final TextView text4;

    /**
     * Nine arguments yield thirteen fields, because icon1, icon2, divider and text2 are each
     * stored twice.
     */
    public LayoutRechargeItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ShapeableImageView image, @NonNull View divider, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4) {
        this.root = root;
        this.icon1 = icon1;
        // ivLayoutCover and icon1 reference the same ImageView. Both are final, so the two names
        // can never come to point at different views. The same pairing holds for ivLayoutDiscount,
        // ivLayoutLine and tvLayoutCurrencySale.
        this.ivLayoutCover = icon1;
        this.icon2 = icon2;
        this.ivLayoutDiscount = icon2;
        this.image = image;
        this.divider = divider;
        this.ivLayoutLine = divider;
        this.text1 = text1;
        this.text2 = text2;
        this.tvLayoutCurrencySale = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters during inflation. A call with attachToParent
        // true and a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout.rechargeItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRechargeItemBinding bind(@NonNull View view) {
        // Eight lookups run in this order: the two icons, image, divider, then text1 to text4. If
        // icon2 is absent, id is left at rechargeIcon2Id when the chain breaks, and that is the
        // name reported.
        int id = AppResources.Id.rechargeIcon1Id;
        ImageView icon1 = ViewBindings.findChildViewById(view, id);
        if (icon1 != null) {
            id = AppResources.Id.rechargeIcon2Id;
            ImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 != null) {
                id = AppResources.Id.imageId;
                ShapeableImageView image = ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = AppResources.Id.dividerId;
                    View divider = ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        id = AppResources.Id.rechargeText1Id;
                        TextView text1 = ViewBindings.findChildViewById(view, id);
                        if (text1 != null) {
                            id = AppResources.Id.rechargeText2Id;
                            TextView text2 = ViewBindings.findChildViewById(view, id);
                            if (text2 != null) {
                                // text3 uses the shared textId, which LayoutNoteCardItemBinding
                                // binds as its text10. The lookup is scoped to this view, so only
                                // this layout's view with that id is found.
                                id = AppResources.Id.textId;
                                TextView text3 = ViewBindings.findChildViewById(view, id);
                                if (text3 != null) {
                                    id = AppResources.Id.rechargeText4Id;
                                    TextView text4 = ViewBindings.findChildViewById(view, id);
                                    if (text4 != null) {
                                        // The root cast runs only after all eight children were
                                        // found; a root that is not a ConstraintLayout throws
                                        // ClassCastException here.
                                        return new LayoutRechargeItemBinding((ConstraintLayout) view, icon1, icon2, image, divider, text1, text2, text3, text4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed check; the message carries the full resource name of the id
        // held in id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
