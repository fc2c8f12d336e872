/*
 * Gives typed references to the phone-number entry screen built from the fragment_login_mobile
 * layout. Either inflate method builds the layout and hands its root to bind, or bind is called on
 * an existing tree. bind needs ten children plus a ConstraintLayout root. It checks them one by
 * one in a fixed order and throws with the resource name of the first one missing. Each field is
 * final and fixed at construction.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class FragmentLoginMobileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatImageView flagIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countryCodeText;

    /**
     * Typed as plain View because the lookup is not cast, so any view class placed under
     * mobile_divider_one binds here.
     */
    @NonNull
    public final View dividerOne;

    /**
     * Like dividerOne, uncast, so any view class is accepted under mobile_divider_two.
     */
    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each argument in the field of the same name; there are no alias fields here, so each
     * view is reachable through exactly one field.
     */
    public FragmentLoginMobileBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                                      @NonNull AppCompatEditText phoneInput, @NonNull TextView subtitleText, @NonNull AppCompatImageView clearIcon, @NonNull AppCompatImageView flagIcon, @NonNull AppCompatImageView arrowIcon, @NonNull TextView hintText, @NonNull TextView countryCodeText, @NonNull View dividerOne, @NonNull View dividerTwo) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.subtitleText = subtitleText;
        this.clearIcon = clearIcon;
        this.flagIcon = flagIcon;
        this.arrowIcon = arrowIcon;
        this.hintText = hintText;
        this.countryCodeText = countryCodeText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Returns the layout root rather than the parent because attach is false; attaching is
        // done by hand below, and needs a non-null parent when attachToParent is true or addView
        // throws NullPointerException.
        View root = inflater.inflate(ResourceIds.Layouts.fragment_login_mobile, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginMobileBinding bind(@NonNull View rootView) {

        // Set before each lookup, so when the chain stops it still names the view that came back
        // null.
        int id;
        missingId:
        {
            id = ResourceIds.Ids.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.Ids.phone_input;
                AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                if (phoneInput != null) {
                    id = ResourceIds.Ids.subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.Ids.clear_icon;
                        AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (clearIcon != null) {
                            id = ResourceIds.Ids.flag_icon;
                            AppCompatImageView flagIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (flagIcon != null) {
                                id = ResourceIds.Ids.arrow_icon;
                                AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (arrowIcon != null) {
                                    // The hintText field is bound from mobile_hint_text, so
                                    // renaming the field does not change which ID it reads.
                                    id = ResourceIds.Ids.mobile_hint_text;
                                    TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (hintText != null) {
                                        id = ResourceIds.Ids.country_code_text;
                                        TextView countryCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (countryCodeText != null) {
                                            // The divider lookups run last, so a missing divider
                                            // is reported only when all text and icon views were
                                            // found.
                                            id = ResourceIds.Ids.mobile_divider_one;
                                            View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerOne != null) {
                                                id = ResourceIds.Ids.mobile_divider_two;
                                                View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                                if (dividerTwo != null) {

                                                    // The root is cast only after all ten children are
                                                    // found, so a root that is not a ConstraintLayout
                                                    // throws ClassCastException, not the missing-ID
                                                    // error.
                                                    return new FragmentLoginMobileBinding((ConstraintLayout) rootView, titleText, phoneInput, subtitleText, clearIcon, flagIcon, arrowIcon, hintText, countryCodeText, dividerOne, dividerTwo);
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
            // Reached only when some lookup returned null.
            break missingId;
        }

        // getResourceName gives package:type/entry, e.g. a message ending in
        // ":id/country_code_text" when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
