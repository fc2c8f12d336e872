/*
 * Binds one inflated dialog layout, rooted at a ConstraintLayout, to eighteen final fields so that
 * callers can reach its views without repeated lookups. inflate delegates to inflateWithParent
 * with no parent. inflateWithParent inflates the layout, attaches it if asked, and hands the root
 * to bind. bind finds each required child by id, throws on the first one that is absent, and
 * passes all results in order to the constructor. The binding stores view references only and
 * keeps no other state.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.buildinfo.ResourceIds;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views it
 * was built from.
 */
public final class DialogSocialDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with the inflated root view itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind passes the same root object here as for rootLayout, so both fields refer to one
     * ConstraintLayout, and a change made through either one shows in the other.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    /**
     * Only stored here. Nothing in this class starts or configures the animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * No adapter or layout manager is set here, and a RecyclerView shows no items until a caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View separatorView;

    public DialogSocialDetailBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView photoImage,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull LottieAnimationView animationView,
            @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView countText,
            @NonNull TextView statusText,
            @NonNull TextView hintText,
            @NonNull View dividerView,
            @NonNull View separatorView
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.photoImage = photoImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.countText = countText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
    }

    @NonNull
    public static DialogSocialDetailBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attachToRoot false lets the parent create the root's layout
        // params without adding the view. With a null parent, the root's layout_ attributes from
        // the XML get no params to live in. attachToRoot true would make inflate return the parent
        // instead of the layout root that bind needs.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogSocialDetail, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Attaching happens before bind runs, so the view is already in the
        // parent even if bind then throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogSocialDetailBinding.bind(view);
    }

    @NonNull
    public static DialogSocialDetailBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-child check.
        ConstraintLayout layout = (ConstraintLayout) view;
        int id = ResourceIds.ViewIds.socialDetailPhoto;
        // findChildViewById searches below view for the id. Its generic result is cast to the
        // variable's type, so a view with this id but a different class throws ClassCastException
        // here rather than returning null.
        AppCompatImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            // getResourceName gives the full package:type/entry name, so the message names the
            // exact missing child. The method stops at the first throw, so only one absent view is
            // reported per call.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // id is reused for each lookup, so the repeated message text always names the view that
        // was just searched.
        id = ResourceIds.ViewIds.socialDetailFirstIcon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailSecondIcon;
        ImageView icon2 = ViewBindings.findChildViewById(view, id);
        if (icon2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailThirdIcon;
        ImageView icon3 = ViewBindings.findChildViewById(view, id);
        if (icon3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailAnimation;
        LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
        if (animation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailScroll;
        NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
        if (scroll == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailList;
        RecyclerView recycler = ViewBindings.findChildViewById(view, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailTitle;
        // text5 to text11 are numbered by lookup order. Their position in the final constructor
        // call decides which field each one fills.
        TextView text5 = ViewBindings.findChildViewById(view, id);
        if (text5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailSubtitle;
        TextView text6 = ViewBindings.findChildViewById(view, id);
        if (text6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailLabel;
        TextView text7 = ViewBindings.findChildViewById(view, id);
        if (text7 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailValue;
        TextView text8 = ViewBindings.findChildViewById(view, id);
        if (text8 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailCount;
        TextView text9 = ViewBindings.findChildViewById(view, id);
        if (text9 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailStatus;
        TextView text10 = ViewBindings.findChildViewById(view, id);
        if (text10 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailHint;
        TextView text11 = ViewBindings.findChildViewById(view, id);
        if (text11 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.socialDetailDivider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This is the sixteenth and last child lookup. Reaching the return means all sixteen were
        // found with the expected types.
        id = ResourceIds.ViewIds.socialDetailSeparator;
        View part = ViewBindings.findChildViewById(view, id);
        if (part == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Arguments are positional and must follow the constructor's parameter order exactly.
        // Several share a type, such as the seven TextViews, so swapping two of them still
        // compiles and binds the wrong widget. layout appears twice because it fills both
        // rootLayout and contentLayout.
        return new DialogSocialDetailBinding(
                layout,
                layout,
                image,
                icon,
                icon2,
                icon3,
                animation,
                scroll,
                recycler,
                text5,
                text6,
                text7,
                text8,
                text9,
                text10,
                text11,
                divider,
                part
        );
    }

    /**
     * Form for callers with no parent: nothing is attached and no parent layout params are
     * created.
     */
    @NonNull
    public static DialogSocialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSocialDetailBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Meets the ViewBinding contract. The view it returns is also contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
