package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of dialog_pay. bind builds it only when all nine child lookups succeed.
 */
public final class DialogPayBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;
    @p0_2
    public final ImageView alipayIcon;
    @p0_2
    public final ImageView wechatIcon;
    @p0_2
    public final ImageView unionIcon;
    @p0_2
    public final ImageView balanceIcon;
    @p0_2
    public final ProgressBar progressBar;
    @p0_2
    public final TextView titleText;
    @p0_2
    public final TextView amountText;
    @p0_2
    public final TextView priceText;
    @p0_2
    public final TextView payButton;

    public DialogPayBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 ImageView alipayIcon, @p0_2 ImageView wechatIcon, @p0_2 ImageView unionIcon, @p0_2 ImageView balanceIcon, @p0_2 ProgressBar progressBar, @p0_2 TextView titleText, @p0_2 TextView amountText, @p0_2 TextView priceText, @p0_2 TextView payButton) {
        this.rootLayout = rootLayout;
        this.alipayIcon = alipayIcon;
        this.wechatIcon = wechatIcon;
        this.unionIcon = unionIcon;
        this.balanceIcon = balanceIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.payButton = payButton;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootLayout;
    }

    /**
     * The root is inflated unattached so parent only supplies LayoutParams. It is added when
     * attachToParent is true, and that requires a non-null parent.
     */
    @p0_2
    public static DialogPayBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.Layout2.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @p0_2
    public static DialogPayBinding bind(@p0_2 View rootView) {
        // The icons are checked first, then the progress bar and the texts. id keeps the last id
        // tried, so the error names the first missing view in this order.
        int id;
        id = AppResources.Id.alipay_icon;
        // Each cast assumes the found view has that type. A mismatch throws ClassCastException,
        // not the missing-view message.
        ImageView alipayIcon = (ImageView) c_2.a(rootView, id);
        if (alipayIcon != null) {
            id = AppResources.Id.wechat_icon;
            ImageView wechatIcon = (ImageView) c_2.a(rootView, id);
            if (wechatIcon != null) {
                id = AppResources.Id.union_icon;
                ImageView unionIcon = (ImageView) c_2.a(rootView, id);
                if (unionIcon != null) {
                    id = AppResources.Id.balance_icon;
                    ImageView balanceIcon = (ImageView) c_2.a(rootView, id);
                    if (balanceIcon != null) {
                        id = AppResources.Id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
                        if (progressBar != null) {
                            // The title uses pay_title_text, not the title_text id of other
                            // dialogs.
                            id = AppResources.Id.pay_title_text;
                            TextView titleText = (TextView) c_2.a(rootView, id);
                            if (titleText != null) {
                                id = AppResources.Id.amount_text;
                                TextView amountText = (TextView) c_2.a(rootView, id);
                                if (amountText != null) {
                                    id = AppResources.Id.price_text;
                                    TextView priceText = (TextView) c_2.a(rootView, id);
                                    if (priceText != null) {
                                        id = AppResources.Id.pay_button;
                                        // payButton is looked up and held as a TextView.
                                        TextView payButton = (TextView) c_2.a(rootView, id);
                                        if (payButton != null) {
                                            // The root is cast only after all nine lookups pass. A
                                            // root that is not a ConstraintLayout throws
                                            // ClassCastException here.
                                            return new DialogPayBinding((ConstraintLayout) rootView, alipayIcon, wechatIcon, unionIcon, balanceIcon, progressBar, titleText, amountText, priceText, payButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. Later ids are never tried, so only one missing view is
        // reported at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static DialogPayBinding inflate(@p0_2 LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes produce no LayoutParams until the
        // caller sets them.
        return inflate(inflater, null, false);
    }
}
