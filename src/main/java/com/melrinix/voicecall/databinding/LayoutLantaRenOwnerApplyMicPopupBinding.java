/*
 * Binds the views of a popup layout to typed fields: a header layout and text, an input, a
 * divider, a tip, a close icon, two title views, two lists, two further icons and a footer.
 * inflate forwards to inflateAttached, which inflates the layout and passes its root to bind. bind
 * resolves twelve child ids in a fixed order, nested so each check runs only if the previous one
 * succeeded, and throws on the first missing id. The root is stored twice, as rootLayout and
 * contentLayout, and secondTitleView is exposed under a second field as well.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.voicecall.widget.LantaRenOwnerApplyMicTitleView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenOwnerApplyMicPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerText;

    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LantaRenOwnerApplyMicTitleView firstTitleView;

    @NonNull
    public final LantaRenOwnerApplyMicTitleView secondTitleView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout footerLayout;
    /** The secondTitleView view, under the name LantaRenOwnerApplyMicPopup gives it. */
    @NonNull
    public final LantaRenOwnerApplyMicTitleView ownerApplyMicTitleView10002;


    /**
     * Takes fifteen parameters but sets sixteen fields, because one argument is stored twice.
     */
    public LayoutLantaRenOwnerApplyMicPopupBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout headerLayout, @NonNull TextView headerText,
            @NonNull ConstraintLayout contentLayout, @NonNull EditText inputText, @NonNull View dividerView, @NonNull TextView tipText,
            @NonNull ImageView closeIcon, @NonNull LantaRenOwnerApplyMicTitleView firstTitleView, @NonNull LantaRenOwnerApplyMicTitleView secondTitleView,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.inputText = inputText;
        this.dividerView = dividerView;
        this.tipText = tipText;
        this.closeIcon = closeIcon;
        this.firstTitleView = firstTitleView;
        this.secondTitleView = secondTitleView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerLayout = footerLayout;
        this.ownerApplyMicTitleView10002 = secondTitleView;
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicPopupBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so a non-null parent only provides layout parameters. The
        // addView that follows does the attaching and requires parent to be non-null.
        View root = inflater.inflate(AppResources.LayoutRes.G0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicPopupBinding bind(@NonNull View rootView) {
        // Each step sets viewId to the id it is about to search, so when a lookup returns null
        // that id is still in viewId. If only the footer is missing, all eleven earlier checks
        // pass and the message names c5.
        int viewId = AppResources.DrawableRes.C;
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (headerLayout != null) {
            viewId = AppResources.DrawableRes.H;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (headerText != null) {
                // The root is cast here, after the header lookups and before the rest. A root of
                // the wrong type passes the first two checks and then fails with
                // ClassCastException.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                viewId = AppResources.DrawableRes.B0;
                EditText inputText = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                if (inputText != null) {
                    viewId = AppResources.DrawableRes.q3;
                    View dividerView = ViewBindings.findChildViewById(rootView, viewId);
                    if (dividerView != null) {
                        viewId = AppResources.DrawableRes.K3;
                        TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (tipText != null) {
                            viewId = AppResources.DrawableRes.L3;
                            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (closeIcon != null) {
                                viewId = AppResources.DrawableRes.h4;
                                // Both title views must be LantaRenOwnerApplyMicTitleView. A view
                                // with id h4 or i4 of another class fails this cast with
                                // ClassCastException instead of producing a null.
                                LantaRenOwnerApplyMicTitleView firstTitleView = (LantaRenOwnerApplyMicTitleView) ViewBindings.findChildViewById(rootView, viewId);
                                if (firstTitleView != null) {
                                    viewId = AppResources.DrawableRes.i4;
                                    LantaRenOwnerApplyMicTitleView secondTitleView = (LantaRenOwnerApplyMicTitleView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (secondTitleView != null) {
                                        viewId = AppResources.DrawableRes.E4;
                                        RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (firstList != null) {
                                            viewId = AppResources.DrawableRes.F4;
                                            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (secondList != null) {
                                                // a5 and b5 are looked up one after the other. b5 is
                                                // also used by the online personnel binding, but the
                                                // search is limited to rootView, so the two layouts
                                                // do not interfere.
                                                viewId = AppResources.DrawableRes.a5;
                                                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (leftIcon != null) {
                                                    viewId = AppResources.DrawableRes.b5;
                                                    ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (rightIcon != null) {
                                                        viewId = AppResources.DrawableRes.c5;
                                                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (footerLayout != null) {
                                                            // contentLayout is passed as the first argument too,
                                                            // which makes it rootLayout as well.
                                                            return new LayoutLantaRenOwnerApplyMicPopupBinding(contentLayout,
                                                                    headerLayout, headerText, contentLayout, inputText, dividerView, tipText,
                                                                    closeIcon, firstTitleView, secondTitleView, firstList, secondList, leftIcon,
                                                                    rightIcon, footerLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup; getResourceName turns viewId into the resource
        // name reported in the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutLantaRenOwnerApplyMicPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
