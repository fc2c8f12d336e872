/*
 * Binds the conversation list layout, a CoordinatorLayout holding four icons, eight labels, a
 * RecyclerView, an empty-state LinearLayout and a divider, to typed fields. The inflate methods
 * inflate ResourceIds.LayoutIds.fragmentConversion and pass its root to bind; bind may also be
 * called on a root inflated elsewhere. bind finds the fifteen children in a fixed order and builds
 * the binding only if all are present, otherwise it throws naming the first missing id. Unlike the
 * other bindings here it has no alias fields, so each view is reachable under one name.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds;

/**
 * 会话列表布局
 */
public final class FragmentConversionBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to CoordinatorLayout only after all children
     * are found.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * Must be a LinearLayout in the XML: findChildViewById returns it typed by the assignment, so
     * a different class under conversionEmptyLayout fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView conversionList;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView eighthLabel;

    /**
     * Typed as plain View, so any widget with the conversionDivider id satisfies bind.
     */
    @NonNull
    public final View divider;

    public FragmentConversionBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull ImageView firstIcon,
                                     @NonNull ImageView secondIcon,
                                     @NonNull ImageView thirdIcon,
                                     @NonNull ImageView fourthIcon,
                                     @NonNull LinearLayout emptyLayout,
                                     @NonNull RecyclerView conversionList,
                                     @NonNull TextView firstLabel,
                                     @NonNull TextView secondLabel,
                                     @NonNull TextView thirdLabel,
                                     @NonNull TextView fourthLabel,
                                     @NonNull TextView fifthLabel,
                                     @NonNull TextView sixthLabel,
                                     @NonNull TextView seventhLabel,
                                     @NonNull TextView eighthLabel,
                                     @NonNull View divider) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.emptyLayout = emptyLayout;
        this.conversionList = conversionList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into layout
        // params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentConversionBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {

        int LayoutId = ResourceIds.LayoutIds.fragmentConversion;
        // attachToRoot is false so inflate returns the CoordinatorLayout itself rather than the
        // parent; with attachToParent true, parent must be non-null for the addView below.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentConversionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before the lookup so a break leaves the failing id for the
        // message; e.g. if conversionList is missing, the four icons and emptyLayout were found,
        // id holds conversionList and the throw names that resource.
        missingId: {
            id = ResourceIds.ViewIds.conversionFirstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionSecondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionThirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionFourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionEmptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionList;
            RecyclerView
                    conversionList = ViewBindings.findChildViewById(rootView, id);
            if (conversionList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionSecondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionThirdLabel;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionFourthLabel;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionFifthLabel;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionSixthLabel;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionSeventhLabel;
            TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            // The eighth label uses the generic labelText id rather than a conversion-prefixed
            // one, the same id the cancel view of DialogResendMessageBinding is found by.
            id = ResourceIds.ViewIds.labelText;
            TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.conversionDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; four ImageViews and eight
            // TextViews share types, so a swap would still compile and bind the wrong view.
            return new FragmentConversionBinding((CoordinatorLayout) rootView, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, emptyLayout, conversionList, firstLabel, secondLabel,
                    thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, divider);
        }
        // Reached only through a break, so id names a view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
