/*
 * Binds the nine views of fragment_about to final fields: two AppCompatImageViews and seven
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * the nine ids up in a fixed order and throws a NullPointerException naming the first one absent,
 * so the private constructor only ever gets found views. getRoot hands back that root
 * ConstraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The About page (layout fragment_about): back, the app icon, name and version, and the rows for the
 * agreements, feedback, customer service and a blank entry. Written from AboutFragment.
 */
public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * iconView is bound to about_back, and avatarImage to about_icon.
     */
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * textEight holds about_app_name, and textTwelve holds about_version.
     */
    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textTwelve;

    /**
     * The five sections follow bind's order: sectionOne is about_row_one, sectionTwo is
     * about_row_service, sectionThree is about_row_feedback, sectionFour is about_row_privacy and
     * sectionFive is about_row_user_agreement.
     */
    @NonNull
    public final TextView sectionOne;

    @NonNull
    public final TextView sectionTwo;

    @NonNull
    public final TextView sectionThree;

    @NonNull
    public final TextView sectionFour;

    @NonNull
    public final TextView sectionFive;

    /**
     * Fields are assigned once here and are final, so the binding points at these views for its
     * whole life.
     */
    private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView avatarImage, @NonNull TextView textEight, @NonNull TextView textTwelve, @NonNull TextView sectionOne, @NonNull TextView sectionTwo, @NonNull TextView sectionThree, @NonNull TextView sectionFour, @NonNull TextView sectionFive) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.textEight = textEight;
        this.textTwelve = textTwelve;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the inflater never attaches; the attachToParent flag
        // alone decides that below.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check below breaks out of this block before the constructor runs; only a
        // full set of nine views reaches the return.
        missingId: {
            id = R.id.about_back;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.about_icon;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.about_app_name;
            TextView textEight = ViewBindings.findChildViewById(rootView, id);
            if (textEight == null) {
                break missingId;
            }
            id = R.id.about_version;
            TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
            if (textTwelve == null) {
                break missingId;
            }
            // With about_row_one absent, the back, icon, name and version views are found and the
            // block breaks here, leaving the four later rows unchecked.
            id = R.id.about_row_one;
            TextView sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }
            id = R.id.about_row_service;
            TextView sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }
            id = R.id.about_row_feedback;
            TextView sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }
            id = R.id.about_row_privacy;
            TextView sectionFour = ViewBindings.findChildViewById(rootView, id);
            if (sectionFour == null) {
                break missingId;
            }
            id = R.id.about_row_user_agreement;
            TextView sectionFive = ViewBindings.findChildViewById(rootView, id);
            if (sectionFive == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentAboutBinding((ConstraintLayout) rootView, iconView, avatarImage, textEight, textTwelve, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive);
        }
        // The message names the missing id in package-qualified form, for example one ending in
        // id/about_row_one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
