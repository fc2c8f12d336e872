/*
 * Binds a layout rooted at a ConstraintLayout. inflate loads it and passes the root to bind, which
 * resolves fifteen descendants by id in a fixed order (three images, three EditText inputs, a
 * LinearLayout and seven labels) and hands them to the constructor. bind stops at the first id
 * with no view and throws a NullPointerException naming it, so a returned binding has had every
 * lookup succeed. The object then only holds final references; reading the inputs or reacting to
 * taps is left to the code that uses these fields.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

/**
 * Its getRoot returns the ConstraintLayout root; all other state lives in the public final fields
 * below.
 */
public final class FragmentLantaRenZendaRixCustomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    /**
     * The three inputs are typed as the framework EditText; bind's cast accepts EditText and its
     * subclasses, including AppCompatEditText.
     */
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final ImageView submitImage;
    /**
     * A LinearLayout found by its own id. The inputs are looked up from the root, not from this
     * container, so they are found wherever they sit in the tree.
     */
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final ImageView helpImage;
    /**
     * Seven labels, each with its own id and field; bind looks them up in order, first to seventh,
     * after all the images and inputs.
     */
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

    /**
     * Stores the sixteen references in the given order with no checks. bind's call must pass the
     * arguments in this same order: many share a type, so the compiler cannot catch a swap.
     */
    public FragmentLantaRenZendaRixCustomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull TextView titleText, @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull EditText thirdInput, @NonNull ImageView submitImage, @NonNull LinearLayout inputContainer, @NonNull ImageView helpImage, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel, @NonNull TextView seventhLabel) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.submitImage = submitImage;
        this.inputContainer = inputContainer;
        this.helpImage = helpImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView unchanged; the cast to ConstraintLayout was done once in bind.
        return this.rootView;
    }

    /**
     * Inflates, optionally attaches, then binds; attachToParent set to true requires a non-null
     * parent.
     */
    @NonNull
    public static FragmentLantaRenZendaRixCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the single addView below decides that, while
        // parent still supplies layout params when given.
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_sea_turtle_soup_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root gets no layout params from a parent, and the caller must attach it.
     */
    @NonNull
    public static FragmentLantaRenZendaRixCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Can bind any inflated copy of this layout. Ids are searched under the root, not on it, and
     * the first missing one ends the search.
     */
    @NonNull
    public static FragmentLantaRenZendaRixCustomBinding bind(@NonNull View rootView) {
        int id = AppResources.IdRes.custom_back_image;
        // Example: a root with no view under custom_back_image makes this null, so none of the
        // other fourteen ids is searched and the message names custom_back_image.
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImage != null) {
            id = AppResources.IdRes.custom_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = AppResources.IdRes.custom_first_input;
                // The cast is to EditText; a view of an unrelated class under this id throws
                // ClassCastException here instead of being reported as a missing view.
                EditText firstInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                if (firstInput != null) {
                    id = AppResources.IdRes.custom_second_input;
                    EditText secondInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (secondInput != null) {
                        id = AppResources.IdRes.custom_third_input;
                        EditText thirdInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (thirdInput != null) {
                            id = AppResources.IdRes.custom_submit_image;
                            ImageView submitImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (submitImage != null) {
                                id = AppResources.IdRes.custom_input_container;
                                LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (inputContainer != null) {
                                    id = AppResources.IdRes.custom_help_image;
                                    ImageView helpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (helpImage != null) {
                                        id = AppResources.IdRes.custom_first_label;
                                        // Labels are found by id anywhere under the root, so
                                        // moving one into inputContainer in the layout needs no
                                        // change here.
                                        TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (firstLabel != null) {
                                            id = AppResources.IdRes.custom_second_label;
                                            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondLabel != null) {
                                                id = AppResources.IdRes.custom_third_label;
                                                TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (thirdLabel != null) {
                                                    id = AppResources.IdRes.custom_fourth_label;
                                                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (fourthLabel != null) {
                                                        id = AppResources.IdRes.custom_fifth_label;
                                                        TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (fifthLabel != null) {
                                                            id = AppResources.IdRes.custom_sixth_label;
                                                            TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (sixthLabel != null) {
                                                                id = AppResources.IdRes.custom_seventh_label;
                                                                TextView seventhLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (seventhLabel != null) {
                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The root is cast to ConstraintLayout here, so a
                                                                    // root of another class fails with
                                                                    // ClassCastException.
                                                                    return new FragmentLantaRenZendaRixCustomBinding((ConstraintLayout) rootView, backImage,
                                                                            titleText, firstInput, secondInput, thirdInput, submitImage,
                                                                            inputContainer, helpImage, firstLabel, secondLabel, thirdLabel,
                                                                            fourthLabel, fifthLabel, sixthLabel, seventhLabel);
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
        // id still holds the lookup that returned null; getResourceName turns it into the
        // resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
