/*
 * Binds the identity-verification dialog layout, whose root is a ConstraintLayout, to typed
 * fields. Those fields cover two input fields, three image views, a scroll view, a progress bar,
 * seven text views and five dividers. inflate builds the tree and hands it to bind. bind walks a
 * fixed chain of lookups and constructs the binding only when every one succeeds; otherwise it
 * throws, naming the first id it could not find. The root view appears under two fields, and the
 * progress bar under two names, so code may use either name for the same view.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIdentityAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Looked up under the identity_layout id, not taken from the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Same object as rootLayout: bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText idInput;
    @NonNull
    public final AppCompatImageView frontImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView faceImage;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Same ProgressBar object as pbLoading, so showing or hiding one shows or hides the other.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** The progress bar under the name IdentityVerifyDialog uses. */
    public final ProgressBar pbLoading;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView noteText;
    /**
     * The five dividers come from first_divider, second_divider, third_divider, fourth_divider and
     * footer_divider, in that order.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;


    /**
     * Only stores the references it is given and checks nothing. Code that calls it directly,
     * rather than through bind, must pass non-null views from one tree.
     */
    public DialogIdentityAuthBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout containerLayout, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText idInput, @NonNull AppCompatImageView frontImage, @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView faceImage, @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView hintText, @NonNull TextView statusText, @NonNull TextView messageText, @NonNull TextView submitText, @NonNull TextView noteText, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.faceImage = faceImage;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        // Aliased to the same view, and both fields are final, so pbLoading and progressBar never
        // differ.
        this.pbLoading = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.submitText = submitText;
        this.noteText = noteText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view, which is also held in containerLayout.
        return rootLayout;
    }

    @NonNull
    public static DialogIdentityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; the view is attached by the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(AppResources.Layout2.dialog_identity_auth, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogIdentityAuthBinding bind(@NonNull View rootView) {
        // Tracks the last id tried, so the message thrown at the end names the view whose lookup
        // failed.
        int id;
        id = AppResources.Id.identity_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // The root is cast only after identity_layout is found. A root of another type throws
            // ClassCastException here rather than the missing-view exception.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;
            id = AppResources.Id.name_input;
            // Each lookup below searches under rootView and casts its result. A view whose id
            // matches but whose type differs throws ClassCastException, while an absent view falls
            // through to the throw at the end.
            AppCompatEditText nameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameInput != null) {
                id = AppResources.Id.id_input;
                AppCompatEditText idInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                if (idInput != null) {
                    id = AppResources.Id.front_image;
                    AppCompatImageView frontImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (frontImage != null) {
                        id = AppResources.Id.back_image;
                        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (backImage != null) {
                            id = AppResources.Id.face_image;
                            AppCompatImageView faceImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (faceImage != null) {
                                id = AppResources.Id.scroll_view;
                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (scrollView != null) {
                                    id = AppResources.Id.progress_bar;
                                    // The one ProgressBar found here is later stored in both
                                    // progressBar and pbLoading.
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        // The text views use ids with an auth_ prefix for title
                                        // and subtitle, and plain ids for the rest. The lookup
                                        // order is title, subtitle, hint, status, message, submit,
                                        // then note.
                                        id = AppResources.Id.auth_title_text;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = AppResources.Id.auth_subtitle_text;
                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = AppResources.Id.hint_text;
                                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (hintText != null) {
                                                    id = AppResources.Id.status_text;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (statusText != null) {
                                                        id = AppResources.Id.message_text;
                                                        TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (messageText != null) {
                                                            id = AppResources.Id.submit_text;
                                                            TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (submitText != null) {
                                                                id = AppResources.Id.note_text;
                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (noteText != null) {
                                                                    id = AppResources.Id.first_divider;
                                                                    View divider1 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (divider1 != null) {
                                                                        id = AppResources.Id.second_divider;
                                                                        View divider2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (divider2 != null) {
                                                                            id = AppResources.Id.third_divider;
                                                                            View divider3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (divider3 != null) {
                                                                                id = AppResources.Id.fourth_divider;
                                                                                View divider4 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (divider4 != null) {
                                                                                    id = AppResources.Id.footer_divider;
                                                                                    View divider5 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (divider5 != null) {
                                                                                        // containerLayout is passed twice, as rootLayout and
                                                                                        // as containerLayout. All twenty-one lookups and the
                                                                                        // root cast have succeeded by this point.
                                                                                        return new DialogIdentityAuthBinding(containerLayout, contentLayout, containerLayout, nameInput, idInput, frontImage, backImage, faceImage, scrollView, progressBar, titleText, subtitleText, hintText, statusText, messageText, submitText, noteText, divider1, divider2, divider3, divider4, divider5);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If note_text was the first absent view, id
        // holds its constant, and the message ends with that view's full resource name, whose
        // entry part is note_text.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown directly, so callers cannot get back a half-filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent-derived layout params and is not attached;
        // the caller places it.
        return inflate(inflater, null, false);
    }
}
