/*
 * Binds the views of one list item layout into typed fields, so callers can reach each child
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up eight required children by id in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming that id. The root ConstraintLayout is stored twice, as
 * rootView and topLayout, so both fields reach one object.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenSeaTurtleSoupsItemBinding implements ViewBinding {

    @NonNull
    public final ImageView anchorView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView gzAmountView;

    @NonNull
    public final TextView gzView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same instance as topLayout, because bind passes the inflated root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView tipAmountView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Parameter order differs from field order: root, the five text views, the layout, the image,
     * the divider, the list. bind must pass its arguments in exactly this order. Five parameters
     * share the TextView type, so a swap would still compile but would bind the wrong views.
     */
    public LayoutLantaRenSeaTurtleSoupsItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.tipView = textView;
        this.gzView = textView2;
        this.gzAmountView = textView3;
        this.tipAmountView = textView4;
        this.statusView = textView5;
        this.topLayout = constraintLayout2;
        this.anchorView = imageView;
        this.divider = view;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LayoutLantaRenSeaTurtleSoupsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for
        // the root, while the lines below decide whether to attach.
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_sea_turtle_soups_item, viewGroup, false);
        // When z is true the view is added here, so viewGroup must be non-null in that case,
        // because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenSeaTurtleSoupsItemBinding bind(@NonNull View view) {
        // i2 always holds the id of the lookup just made, so the exception at the end names the
        // check that failed. For example, if tip_view and gz_view are found but gz_amount_view is
        // not, the message names gz_amount_view.
        int i2 = AppResources.IdRes.tip_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = AppResources.IdRes.gz_view;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView2 != null) {
                i2 = AppResources.IdRes.gz_amount_view;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView3 != null) {
                    i2 = AppResources.IdRes.tip_amount_view;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView4 != null) {
                        i2 = AppResources.IdRes.status_view;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i2);
                        if (textView5 != null) {
                            // The cast runs only after the five text views are found, so a missing
                            // text view is reported before a root of the wrong type. A root that
                            // is not a ConstraintLayout throws ClassCastException here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i2 = AppResources.IdRes.anchor_view;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                            if (imageView != null) {
                                i2 = AppResources.IdRes.divider;
                                View findChildViewById = ViewBindings.findChildViewById(view, i2);
                                if (findChildViewById != null) {
                                    i2 = AppResources.IdRes.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                                    if (recyclerView != null) {
                                        // The root is passed twice, filling both rootView and
                                        // topLayout.
                                        return new LayoutLantaRenSeaTurtleSoupsItemBinding(constraintLayout, textView, textView2, textView3, textView4, textView5, constraintLayout, imageView, findChildViewById, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. getResourceName turns the numeric id held in i2 into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenSeaTurtleSoupsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the view stays detached, and the root's layout attributes produce no
        // LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
