/*
 * Binds the payment dialog layout, whose root is a ConstraintLayout, to four method icons, a
 * progress bar and four text views, one of which serves as the pay button. inflate builds the tree
 * and passes it to bind. bind checks each child in a fixed order and builds the binding only if
 * all are found. A missing child ends bind with an exception carrying its resource name. The
 * progress bar is exposed under two field names that hold the same object.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView alipayIcon;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final ImageView unionIcon;
    @NonNull
    public final ImageView balanceIcon;
    /**
     * The same object as pbLoading, so either field shows or hides the one loading indicator.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** progressBar under the name its callers read. */
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView payButton;

    /**
     * Stores references only. bind is the path that checks every view exists before calling this.
     */
    public DialogPayBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView alipayIcon, @NonNull ImageView wechatIcon, @NonNull ImageView unionIcon, @NonNull ImageView balanceIcon, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView priceText, @NonNull TextView payButton) {
        this.rootLayout = rootLayout;
        this.alipayIcon = alipayIcon;
        this.wechatIcon = wechatIcon;
        this.unionIcon = unionIcon;
        this.balanceIcon = balanceIcon;
        this.progressBar = progressBar;
        // Aliasing here, rather than a second lookup, keeps pbLoading and progressBar from ever
        // pointing at different views.
        this.pbLoading = progressBar;
        this.titleText = titleText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the view is inflated detached; attachToParent true
        // then needs a non-null parent for addView.
        View view = inflater.inflate(AppResources.Layout2.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed one it still names the missing view.
        int id;
        // The icons are checked first, in the order alipay, wechat, union, balance; the first one
        // absent is the one reported.
        id = AppResources.Id.alipay_icon;
        ImageView alipayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (alipayIcon != null) {
            id = AppResources.Id.wechat_icon;
            ImageView wechatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon != null) {
                id = AppResources.Id.union_icon;
                ImageView unionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (unionIcon != null) {
                    id = AppResources.Id.balance_icon;
                    ImageView balanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (balanceIcon != null) {
                        id = AppResources.Id.progress_bar;
                        // Found once here, then passed once to the constructor, which stores it in
                        // both progressBar and pbLoading.
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = AppResources.Id.pay_title_text;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = AppResources.Id.amount_text;
                                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (amountText != null) {
                                    id = AppResources.Id.price_text;
                                    TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        id = AppResources.Id.pay_button;
                                        // The pay button is a TextView; a view with this id of
                                        // another type throws ClassCastException here.
                                        TextView payButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (payButton != null) {
                                            // Reached only after all nine lookups succeed; a root
                                            // that is not a ConstraintLayout throws
                                            // ClassCastException in this cast.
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
        // For example, if price_text is absent, id holds AppResources.Id.price_text, and its full
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached, and the caller adds it to a
        // dialog or container.
        return inflate(inflater, null, false);
    }
}
