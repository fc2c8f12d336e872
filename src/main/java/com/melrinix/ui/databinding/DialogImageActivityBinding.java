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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of dialog_image_activity. bind builds it only when all five child lookups
 * succeed and the root is a ConstraintLayout.
 */
public final class DialogImageActivityBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootLayout;
    @p0_2
    public final Barrier barrier;
    @p0_2
    public final CircleIndicator pageIndicator;
    @p0_2
    public final AppCompatImageView previousButton;
    @p0_2
    public final AppCompatImageView nextButton;
    @p0_2
    public final ViewPager2 imagePager;

    public DialogImageActivityBinding(@p0_2 ConstraintLayout rootLayout, @p0_2 Barrier barrier, @p0_2 CircleIndicator pageIndicator, @p0_2 AppCompatImageView previousButton, @p0_2 AppCompatImageView nextButton, @p0_2 ViewPager2 imagePager) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.pageIndicator = pageIndicator;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.imagePager = imagePager;
    }

    @Override
    @p0_2
    public ConstraintLayout i() {
        return rootLayout;
    }

    @p0_2
    public static DialogImageActivityBinding inflate(@p0_2 LayoutInflater inflater, @r0_2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached with parent's LayoutParams and added only when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(AppResources.Layout2.dialog_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @p0_2
    public static DialogImageActivityBinding bind(@p0_2 View rootView) {
        // id follows each lookup so the thrown message names the first missing view.
        int id;
        id = AppResources.Id.barrier;
        Barrier barrier = (Barrier) c_2.a(rootView, id);
        if (barrier != null) {
            id = AppResources.Id.page_indicator;
            CircleIndicator pageIndicator = (CircleIndicator) c_2.a(rootView, id);
            if (pageIndicator != null) {
                id = AppResources.Id.previous_button;
                AppCompatImageView previousButton = (AppCompatImageView) c_2.a(rootView, id);
                if (previousButton != null) {
                    // nextButton is the view with id front_image, not an id named after the
                    // button.
                    id = AppResources.Id.front_image;
                    AppCompatImageView nextButton = (AppCompatImageView) c_2.a(rootView, id);
                    if (nextButton != null) {
                        id = AppResources.Id.image_pager;
                        ViewPager2 imagePager = (ViewPager2) c_2.a(rootView, id);
                        if (imagePager != null) {
                            // The root cast happens only after every child is found. A wrong root
                            // type then throws ClassCastException.
                            return new DialogImageActivityBinding((ConstraintLayout) rootView, barrier, pageIndicator, previousButton, nextButton, imagePager);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @p0_2
    public static DialogImageActivityBinding inflate(@p0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }
}
