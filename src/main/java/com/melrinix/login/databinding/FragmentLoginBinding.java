/*
 * Gives typed, final references to the login screen's views so callers skip repeated ID lookups.
 * Callers get an instance from either inflate method, which builds the fragment_login layout and
 * hands the root to bind, or call bind directly on a view tree that already exists. bind looks up
 * each required child in a fixed order and throws, naming the first ID it could not find. Every
 * field points into the one root view, so the object is only meaningful while that view tree is in
 * use.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button loginButton;

    /** loginButton under the name LoginFragment uses for it: the debug server switch. */
    @NonNull
    public final Button btnLoginApiTest;

    @NonNull
    public final AppCompatImageView backIcon;

    /**
     * Same object as rootLayout: bind passes the root into both constructor slots, so a change
     * made through either field affects one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given; the loginButton argument fills both loginButton and
     * btnLoginApiTest, so those two fields can never refer to different buttons.
     */
    public FragmentLoginBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull Button loginButton, @NonNull AppCompatImageView backIcon, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.btnLoginApiTest = loginButton;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the root's XML layout params against a
        // container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passes attach as false even when a parent is given, so the parent still supplies layout
        // params but the call returns the inflated root instead of the parent, which bind needs;
        // attaching is then done by hand. When attachToParent is true, parent must not be null or
        // addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.Layouts.fragment_login, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {

        // Holds the ID of the lookup in progress; when a lookup returns null the labeled block is
        // left with id still set to that view, so the message names the first missing view in
        // lookup order.
        int id;
        missingId:
        {
            id = ResourceIds.Ids.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.Ids.login_button;
                Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (loginButton != null) {
                    id = ResourceIds.Ids.login_back_icon;
                    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (backIcon != null) {

                        // The root is cast before the recycler_view lookup, so a top view that is
                        // not a ConstraintLayout throws ClassCastException even when recycler_view
                        // is also missing.
                        ConstraintLayout constraintlayout = (ConstraintLayout) rootView;
                        id = ResourceIds.Ids.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            return new FragmentLoginBinding(constraintlayout, titleText, loginButton, backIcon, constraintlayout, recyclerView);
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, because a complete set returns above.
            break missingId;
        }

        // getResourceName returns the full package:type/entry form, so a missing login_button
        // yields a message ending in ":id/login_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
