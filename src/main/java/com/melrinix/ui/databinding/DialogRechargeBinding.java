/*
 * Binds the dialog_recharge layout. It holds five icons, a progress bar, an option RecyclerView,
 * nine text views and four dividers in final fields. Both inflate methods end in bind, which looks
 * up all twenty children by id one after another and stops at the first absent one with a
 * NullPointerException naming it. bind calls the constructor only after every lookup succeeds, so
 * a binding it returns has every field set. The progress bar is reachable under two field names
 * that refer to one object.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.R;

public final class DialogRechargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconBottom;

    @NonNull
    public final ImageView iconExtra;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView iconTop;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    /**
     * Filled from the view with id progress_bar.
     */
    @NonNull
    public final ProgressBar loadingBar;


    /** loadingBar under the name its callers read. */

    @NonNull

    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView priceText;

    /**
     * The four dividers are typed as plain View, so any widget with the matching id satisfies
     * bind.
     */
    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Twenty views plus the root arrive in lookup order, which differs from the field declaration
     * order. Many parameters share a type, so a misordered call still compiles and silently swaps
     * views.
     */
    public DialogRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconTop,
            @NonNull ImageView iconLeft, @NonNull ImageView iconRight, @NonNull ImageView iconBottom,
            @NonNull ImageView iconExtra, @NonNull ProgressBar loadingBar, @NonNull RecyclerView optionList,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
            @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull View dividerFour) {
        this.rootView = rootView;
        this.iconTop = iconTop;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconBottom = iconBottom;
        this.iconExtra = iconExtra;
        this.loadingBar = loadingBar;
        // Both fields get the same ProgressBar, so showing or hiding it through either name
        // affects the one view.
        this.pbLoading = loadingBar;
        this.optionList = optionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the dialog's own root for bind. When
        // attachToParent is true, addView attaches that root afterwards.
        View root = inflater.inflate(
                (R.layout.dialog_recharge),
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the same order as the constructor parameters. The view reported missing
        // is the earliest in this order, not necessarily the first in the layout.
        missingId: {
            id = (R.id.icon_top);
            ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
            if (iconTop == null) {
                break missingId;
            }

            id = (R.id.icon_left);
            ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = (R.id.icon_right);
            ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = (R.id.icon_bottom);
            ImageView iconBottom = ViewBindings.findChildViewById(rootView, id);
            if (iconBottom == null) {
                break missingId;
            }

            id = (R.id.icon_extra);
            ImageView iconExtra = ViewBindings.findChildViewById(rootView, id);
            if (iconExtra == null) {
                break missingId;
            }

            // findChildViewById searches only under this root, so reusing the id progress_bar from
            // other layouts does not clash.
            id = (R.id.progress_bar);
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = (R.id.option_list);
            RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
            if (optionList == null) {
                break missingId;
            }

            // The title and subtitle come from the ids recharge_title and recharge_subtitle.
            id = (R.id.recharge_title);
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = (R.id.recharge_subtitle);
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = (R.id.price_text);
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The six labels are checked from one to six. For instance, a layout lacking
            // label_four leaves id at label_four, and label_five, label_six and the dividers are
            // never looked up.
            id = (R.id.label_one);
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = (R.id.label_two);
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = (R.id.label_three);
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = (R.id.label_four);
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = (R.id.label_five);
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = (R.id.label_six);
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            // Dividers are looked up last, so a missing divider is reported only after all icons,
            // the list and every text were found.
            id = (R.id.divider_one);
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = (R.id.divider_two);
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = (R.id.divider_three);
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = (R.id.divider_four);
            View dividerFour = ViewBindings.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout; another root type throws
            // ClassCastException here, after all twenty lookups have succeeded.
            return new DialogRechargeBinding((ConstraintLayout) rootView, iconTop, iconLeft, iconRight, iconBottom,
                    iconExtra, loadingBar, optionList, titleText, subtitleText, priceText, labelOne, labelTwo,
                    labelThree, labelFour, labelFive, labelSix, dividerOne, dividerTwo, dividerThree, dividerFour);
        }
        // This is reached only through a break. getResourceName expands the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
