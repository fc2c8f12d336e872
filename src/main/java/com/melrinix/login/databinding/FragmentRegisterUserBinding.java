/*
 * Gives typed references to the registration screen's views, built from the fragment_register_user
 * layout. The inflate methods build the layout and pass its root to bind, or bind takes an
 * inflated tree directly. bind looks up sixteen children in a fixed order, casting the root to
 * ConstraintLayout partway through. It throws with the resource name of the first child it cannot
 * find. Several public fields are second names for views already held by other fields, so writes
 * through either name reach the same view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class FragmentRegisterUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Also held by etLoginName; both names refer to one input view.
     */
    @NonNull
    public final AppCompatEditText emailInput;

    /**
     * The eight icons come from eight separate lookups; four of them are also exposed through the
     * ivRegister fields below.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final AppCompatImageView fifthIcon;

    @NonNull
    public final AppCompatImageView sixthIcon;

    @NonNull
    public final AppCompatImageView seventhIcon;

    @NonNull
    public final AppCompatImageView eighthIcon;

    /**
     * Same object as rootLayout, because bind passes the root into both slots.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Also held by actionText, so a click listener or text set through either name applies to one
     * view.
     */
    @NonNull
    public final AppCompatTextView phoneButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /** The names RegisterUserFragment uses: the two avatars to choose from, the mark under the chosen one, the nickname input and the random-nickname button. */
    @NonNull
    public final AppCompatImageView ivRegisterFemale;

    @NonNull
    public final AppCompatImageView ivRegisterMale;

    @NonNull
    public final AppCompatImageView ivRegisterFemaleBottom;

    @NonNull
    public final AppCompatImageView ivRegisterMaleBottom;

    @NonNull
    public final AppCompatEditText etLoginName;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * The six alias fields take no parameters of their own: each is set from one of the other
     * arguments, as the assignments show. This keeps every alias pointing at a view that is also
     * held by a regular field. To change what an alias refers to, change its assignment here, not
     * bind.
     */
    public FragmentRegisterUserBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatEditText emailInput,
                                       @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView sixthIcon, @NonNull AppCompatImageView seventhIcon, @NonNull AppCompatImageView eighthIcon, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatTextView phoneButton, @NonNull TextView termsText, @NonNull TextView policyText, @NonNull View dividerOne, @NonNull View dividerTwo) {
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.ivRegisterFemale = firstIcon;
        this.ivRegisterMale = secondIcon;
        this.ivRegisterFemaleBottom = thirdIcon;
        this.ivRegisterMaleBottom = fifthIcon;
        this.etLoginName = emailInput;
        this.actionText = phoneButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.phoneButton = phoneButton;
        this.subtitleText = subtitleText;
        this.termsText = termsText;
        this.policyText = policyText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attach stays false so the call returns the layout root, which bind needs; attaching is
        // done by hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.Layouts.fragment_register_user, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterUserBinding bind(@NonNull View rootView) {

        // Set before each lookup; when the chain stops, it still holds the ID that returned null.
        int id;
        missingId:
        {
            // Lookups go from email_input through the eight icons, then the texts and dividers;
            // only the first missing one is reported.
            id = ResourceIds.Ids.email_input;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput != null) {
                id = ResourceIds.Ids.close_icon;
                AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (firstIcon != null) {
                    id = ResourceIds.Ids.second_icon;
                    AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (secondIcon != null) {
                        id = ResourceIds.Ids.third_icon;
                        AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (thirdIcon != null) {
                            id = ResourceIds.Ids.fourth_icon;
                            AppCompatImageView fourthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (fourthIcon != null) {
                                id = ResourceIds.Ids.fifth_icon;
                                AppCompatImageView fifthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (fifthIcon != null) {
                                    id = ResourceIds.Ids.sixth_icon;
                                    AppCompatImageView sixthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (sixthIcon != null) {
                                        id = ResourceIds.Ids.seventh_icon;
                                        AppCompatImageView seventhIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (seventhIcon != null) {
                                            id = ResourceIds.Ids.eighth_icon;
                                            AppCompatImageView eighthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (eighthIcon != null) {

                                                // The root is cast after the icons are found but
                                                // before the remaining lookups, so a root that is
                                                // not a ConstraintLayout throws ClassCastException
                                                // even if a later view is missing. That one object
                                                // fills both rootLayout and contentLayout.
                                                ConstraintLayout constraintlayout = (ConstraintLayout) rootView;
                                                id = ResourceIds.Ids.label_text;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (titleText != null) {
                                                    id = ResourceIds.Ids.register_subtitle_text;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleText != null) {
                                                        id = ResourceIds.Ids.phone_button;
                                                        AppCompatTextView phoneButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (phoneButton != null) {
                                                            id = ResourceIds.Ids.terms_text;
                                                            TextView termsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (termsText != null) {
                                                                id = ResourceIds.Ids.policy_text;
                                                                TextView policyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (policyText != null) {
                                                                    id = ResourceIds.Ids.register_divider_one;
                                                                    View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                                                    if (dividerOne != null) {
                                                                        // The last lookup; once it succeeds, all sixteen
                                                                        // children and the root are known.
                                                                        id = ResourceIds.Ids.register_divider_two;
                                                                        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (dividerTwo != null) {
                                                                            // Argument order must match the constructor, where
                                                                            // subtitleText comes before phoneButton although
                                                                            // bind looks them up in that same order; swapping
                                                                            // two same-typed arguments would compile and bind
                                                                            // the wrong views.
                                                                            return new FragmentRegisterUserBinding(constraintlayout, emailInput, firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon, constraintlayout, titleText, subtitleText, phoneButton, termsText, policyText, dividerOne, dividerTwo);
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
                    }
                }
            }
            // Reached only when some lookup returned null.
            break missingId;
        }

        // getResourceName gives package:type/entry, so a missing terms_text yields a message
        // ending in ":id/terms_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
