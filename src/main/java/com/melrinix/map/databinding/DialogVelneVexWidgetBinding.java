/*
 * Binds a dialog layout rooted at a ConstraintLayout to eleven fields: two image views, a progress
 * bar, a list and six text views. inflate and inflateWithParent inflate the layout and hand it to
 * bind. bind resolves ten children by id in a fixed order, throws NullPointerException naming the
 * first one absent, then builds the binding with the root cast last. Three constructor parameters
 * are stored under fields with different names, and two children are found by ids shared with
 * other dialog layouts.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class DialogVelneVexWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Holds the view found under the shared id dialogImage.
     */
    @NonNull
    public final AppCompatImageView deleteImage;

    /**
     * Stored from the constructor's progressBar parameter. bind finds it under velneVexProgress.
     * Nothing here sets its visibility, so its first state comes from the layout.
     */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Stored from the itemList parameter. bind finds it under velneVexList. No adapter or layout
     * manager is set here.
     */
    @NonNull
    public final RecyclerView rvLayoutAvatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    /**
     * Stored from the detailText parameter. bind finds it under the shared id secondaryText.
     */
    @NonNull
    public final TextView tvLayoutEmpty;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are positional. Six TextView parameters sit side by side, so reordering them
     * compiles and binds the wrong text views.
     */
    public DialogVelneVexWidgetBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView deleteImage,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView itemList,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView countText,
            @NonNull TextView detailText,
            @NonNull TextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.deleteImage = deleteImage;
        this.pbLoading = progressBar;
        this.rvLayoutAvatar = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.tvLayoutEmpty = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static DialogVelneVexWidgetBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching, so the returned view is the layout root that bind casts to
        // ConstraintLayout.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogVelneVexWidget, parent, false);
        // Needs a non-null parent when true, and attaching happens before bind validates the
        // children.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogVelneVexWidgetBinding.bind(view);
    }

    @NonNull
    public static DialogVelneVexWidgetBinding bind(@NonNull View view) {
        // Checks run top to bottom and stop at the first missing id, so each call reports at most
        // one absent view.
        int id = ResourceIds.ViewIds.velneVexClose;
        AppCompatImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // image2 comes from the shared id dialogImage and becomes deleteImage.
        id = ResourceIds.ViewIds.dialogImage;
        AppCompatImageView image2 = ViewBindings.findChildViewById(view, id);
        if (image2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexProgress;
        ProgressBar progress = ViewBindings.findChildViewById(view, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexList;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexTitle;
        TextView text2 = ViewBindings.findChildViewById(view, id);
        if (text2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexSubtitle;
        TextView text3 = ViewBindings.findChildViewById(view, id);
        if (text3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexPrice;
        TextView text4 = ViewBindings.findChildViewById(view, id);
        if (text4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexCount;
        TextView text5 = ViewBindings.findChildViewById(view, id);
        if (text5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // text6 comes from the shared id secondaryText and fills tvLayoutEmpty.
        id = ResourceIds.ViewIds.secondaryText;
        TextView text6 = ViewBindings.findChildViewById(view, id);
        if (text6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.velneVexFooter;
        TextView text7 = ViewBindings.findChildViewById(view, id);
        if (text7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The ConstraintLayout cast runs after all ten lookups, so a root of another type throws
        // ClassCastException only once every child has been found.
        return new DialogVelneVexWidgetBinding(
                (ConstraintLayout) view,
                image,
                image2,
                progress,
                list,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7
        );
    }

    @NonNull
    public static DialogVelneVexWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogVelneVexWidgetBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Returns rootLayout, the view passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
