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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Thirteen children are looked up under the root; when built by bind, rootLayout and contentLayout
 * are the same ConstraintLayout.
 */
public final class LayoutLantaRenOwnerApplyMicPopupBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;

    @p0_2
    public final LinearLayout headerLayout;

    @p0_2
    public final TextView headerText;

    @p0_2
    public final ConstraintLayout contentLayout;

    @p0_2
    public final EditText inputText;

    @p0_2
    public final View dividerView;

    @p0_2
    public final TextView tipText;

    @p0_2
    public final ImageView closeIcon;

    @p0_2
    public final LantaRenOwnerApplyMicTitleView firstTitleView;

    @p0_2
    public final LantaRenOwnerApplyMicTitleView secondTitleView;

    @p0_2
    public final RecyclerView firstList;

    @p0_2
    public final RecyclerView secondList;

    @p0_2
    public final ImageView leftIcon;

    @p0_2
    public final ImageView rightIcon;

    @p0_2
    public final ConstraintLayout footerLayout;

    public LayoutLantaRenOwnerApplyMicPopupBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 LinearLayout headerLayout, @p0_2 TextView headerText,
            @p0_2 ConstraintLayout contentLayout, @p0_2 EditText inputText, @p0_2 View dividerView, @p0_2 TextView tipText,
            @p0_2 ImageView closeIcon, @p0_2 LantaRenOwnerApplyMicTitleView firstTitleView, @p0_2 LantaRenOwnerApplyMicTitleView secondTitleView,
            @p0_2 RecyclerView firstList, @p0_2 RecyclerView secondList, @p0_2 ImageView leftIcon, @p0_2 ImageView rightIcon,
            @p0_2 ConstraintLayout footerLayout) {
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
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicPopupBinding inflateAttached(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent,
            boolean attachToParent) {
        // Parent is handed to the inflater only for layout params; addView below does the
        // attaching and needs parent non-null whenever attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutRes.G0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicPopupBinding bind(@p0_2 View rootView) {
        // Each step sets viewId before its lookup, so the exception names the first view that came
        // back null; a missing closeIcon, for instance, reports L3, and the lists after it are
        // never looked up.
        int viewId = AppResources.DrawableRes.C;
        LinearLayout headerLayout = (LinearLayout) c_2.a(rootView, viewId);
        if (headerLayout != null) {
            viewId = AppResources.DrawableRes.H;
            TextView headerText = (TextView) c_2.a(rootView, viewId);
            if (headerText != null) {
                // The root cast sits between the headerText and inputText lookups, so a wrong root
                // type throws ClassCastException only after both header views are found.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                viewId = AppResources.DrawableRes.B0;
                EditText inputText = (EditText) c_2.a(rootView, viewId);
                if (inputText != null) {
                    viewId = AppResources.DrawableRes.q3;
                    // dividerView stays an uncast View; its only failure is being null.
                    View dividerView = c_2.a(rootView, viewId);
                    if (dividerView != null) {
                        viewId = AppResources.DrawableRes.K3;
                        TextView tipText = (TextView) c_2.a(rootView, viewId);
                        if (tipText != null) {
                            viewId = AppResources.DrawableRes.L3;
                            ImageView closeIcon = (ImageView) c_2.a(rootView, viewId);
                            if (closeIcon != null) {
                                viewId = AppResources.DrawableRes.h4;
                                // The two title views share a type but use different IDs, h4 and
                                // i4; swapping the IDs would swap which field each view lands in
                                // without any exception.
                                LantaRenOwnerApplyMicTitleView firstTitleView = (LantaRenOwnerApplyMicTitleView) c_2.a(rootView, viewId);
                                if (firstTitleView != null) {
                                    viewId = AppResources.DrawableRes.i4;
                                    LantaRenOwnerApplyMicTitleView secondTitleView = (LantaRenOwnerApplyMicTitleView) c_2.a(rootView, viewId);
                                    if (secondTitleView != null) {
                                        viewId = AppResources.DrawableRes.E4;
                                        // Likewise E4 fills firstList and F4 fills secondList;
                                        // both are RecyclerViews, so a mix-up would not be caught
                                        // here.
                                        RecyclerView firstList = (RecyclerView) c_2.a(rootView, viewId);
                                        if (firstList != null) {
                                            viewId = AppResources.DrawableRes.F4;
                                            RecyclerView secondList = (RecyclerView) c_2.a(rootView, viewId);
                                            if (secondList != null) {
                                                viewId = AppResources.DrawableRes.a5;
                                                // a5 and b5 both bind ImageViews, leftIcon and
                                                // rightIcon, so swapped IDs would also pass
                                                // silently.
                                                ImageView leftIcon = (ImageView) c_2.a(rootView, viewId);
                                                if (leftIcon != null) {
                                                    viewId = AppResources.DrawableRes.b5;
                                                    ImageView rightIcon = (ImageView) c_2.a(rootView, viewId);
                                                    if (rightIcon != null) {
                                                        viewId = AppResources.DrawableRes.c5;
                                                        ConstraintLayout footerLayout = (ConstraintLayout) c_2.a(rootView, viewId);
                                                        if (footerLayout != null) {
                                                            // contentLayout is passed as both the first and
                                                            // fourth argument, which is what makes rootLayout
                                                            // and contentLayout one view.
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
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static LayoutLantaRenOwnerApplyMicPopupBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @p0_2
    @Override
    public ConstraintLayout i() {
        return rootLayout;
    }
}
