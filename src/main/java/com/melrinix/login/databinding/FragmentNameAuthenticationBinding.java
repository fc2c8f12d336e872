/*
 * Gives typed references to the views of the name screen built from the
 * fragment_name_authentication layout. The inflate methods build the layout and pass its root to
 * bind, or bind is applied to a tree inflated elsewhere. bind requires ten children, found in a
 * fixed order starting at name_back_icon, plus a ConstraintLayout root. It throws with the
 * resource name of the first child that cannot be found. All fields are final, and each is set
 * from its own constructor argument.
 */
package com.melrinix.login.databinding;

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

import app.res3.ResourceIds;

public final class FragmentNameAuthenticationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView logoIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameHint;

    /**
     * Typed as TextView, so only the TextView API is available through this field.
     */
    @NonNull
    public final TextView firstNameText;

    @NonNull
    public final TextView lastNameText;

    @NonNull
    public final TextView footerText;

    /**
     * Bound without a cast, so any view class under the divider ID is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Stores each argument in the field of the same name; no view is shared between two fields.
     */
    public FragmentNameAuthenticationBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView backIcon,
                                             @NonNull AppCompatImageView logoIcon, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView nameLabel, @NonNull TextView nameHint, @NonNull TextView firstNameText, @NonNull TextView lastNameText, @NonNull TextView footerText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.logoIcon = logoIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameLabel = nameLabel;
        this.nameHint = nameHint;
        this.firstNameText = firstNameText;
        this.lastNameText = lastNameText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attach stays false so the returned view is the layout root, which bind needs; with
        // attachToParent true the parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.Layouts.fragment_name_authentication, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNameAuthenticationBinding bind(@NonNull View rootView) {

        // Holds the ID of the current lookup so the failure path can name the view that was not
        // found.
        int id;
        missingId:
        {
            // The back icon is bound from name_back_icon, not back_icon as on the code screen, so
            // the two layouts bind different IDs.
            id = ResourceIds.Ids.name_back_icon;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon != null) {
                id = ResourceIds.Ids.logo_icon;
                AppCompatImageView logoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoIcon != null) {
                    id = ResourceIds.Ids.name_title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ResourceIds.Ids.name_subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ResourceIds.Ids.name_label;
                            TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (nameLabel != null) {
                                id = ResourceIds.Ids.name_hint;
                                TextView nameHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (nameHint != null) {
                                    id = ResourceIds.Ids.first_name_text;
                                    TextView firstNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (firstNameText != null) {
                                        id = ResourceIds.Ids.last_name_text;
                                        TextView lastNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lastNameText != null) {
                                            id = ResourceIds.Ids.footer_text;
                                            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (footerText != null) {
                                                // divider is checked last; if it alone is missing,
                                                // the message names the divider ID.
                                                id = ResourceIds.Ids.divider;
                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                if (divider != null) {

                                                    // The root is cast only after all ten children are
                                                    // found, so a wrong root type throws
                                                    // ClassCastException, not the missing-ID error.
                                                    return new FragmentNameAuthenticationBinding((ConstraintLayout) rootView, backIcon, logoIcon, titleText, subtitleText, nameLabel, nameHint, firstNameText, lastNameText, footerText, divider);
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
            // Reached only when a lookup returned null.
            break missingId;
        }

        // The name has the package:type/entry form, e.g. ending in ":id/footer_text" when
        // footer_text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
