/*
 * Binds an image-viewer dialog layout, whose root is a ConstraintLayout, to a barrier, a page
 * indicator, two image buttons and a ViewPager2. inflate builds the tree and calls bind. bind
 * looks up five children in order and throws, naming the first id it cannot find. The constructor
 * also exposes the pager and the next button under second field names, so each of those views is
 * reachable through two fields.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melrinix.ui.views.CircleIndicator;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogImageActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A Barrier is a helper placed among the layout's views, so bind finds it by id like any
     * child.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final AppCompatImageView previousButton;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final ViewPager2 imagePager;

    /** The pager and the close button under the names ImageActivityDialog uses. */
    public final ViewPager2 vpLayout;

    /**
     * Assigned the same view as nextButton, not a separate icon.
     */
    public final AppCompatImageView ivLayoutIcon;

    public DialogImageActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull Barrier barrier, @NonNull CircleIndicator pageIndicator, @NonNull AppCompatImageView previousButton, @NonNull AppCompatImageView nextButton, @NonNull ViewPager2 imagePager) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.imagePager = imagePager;
        // Both alias fields are final and point at views already held in imagePager and
        // nextButton.
        this.vpLayout = imagePager;
        this.ivLayoutIcon = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it after a
        // detached inflate.
        View view = inflater.inflate(AppResources.Layout2.dialog_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogImageActivityBinding bind(@NonNull View rootView) {
        // Stores the current lookup's id so the exception can name whichever child was missing.
        int id;
        id = AppResources.Id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = AppResources.Id.page_indicator;
            CircleIndicator pageIndicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator != null) {
                id = AppResources.Id.previous_button;
                AppCompatImageView previousButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (previousButton != null) {
                    // nextButton is read from the front_image id, the same constant other bindings
                    // use; the lookup runs only under this rootView.
                    id = AppResources.Id.front_image;
                    AppCompatImageView nextButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        id = AppResources.Id.image_pager;
                        ViewPager2 imagePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                        if (imagePager != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here, after all five lookups have passed.
                            return new DialogImageActivityBinding((ConstraintLayout) rootView, barrier, pageIndicator, previousButton, nextButton, imagePager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the full resource name of that id goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
