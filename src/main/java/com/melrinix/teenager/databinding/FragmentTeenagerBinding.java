/*
 * Binds the teen-mode page's layout to typed view fields: inflate builds the tree from
 * fragment_teenager and passes its root to bind. bind finds five required children by id and
 * returns a binding holding them, or throws for the first one absent. Nothing beyond those views
 * is stored.
 */
package com.melrinix.teenager.databinding;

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
 * The teen-mode page (layout fragment_teenager): back, title, the agreement check and its text, and
 * the button that opens the password dialog. Written from TeenagerFragment, the views it binds.
 */
public final class FragmentTeenagerBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the root to ConstraintLayout, so the layout's top
     * element must be that type or a ClassCastException follows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names track the ids only loosely: this one is teenager_back and textView5 is
     * teenager_title, so match views by the ids in bind.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final AppCompatImageView ivTeenagerCheck;

    @NonNull
    public final TextView tvTeenagerCheck;

    @NonNull
    public final TextView textView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private FragmentTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull TextView textView5, @NonNull AppCompatImageView ivTeenagerCheck, @NonNull TextView tvTeenagerCheck, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView5 = textView5;
        this.ivTeenagerCheck = ivTeenagerCheck;
        this.tvTeenagerCheck = tvTeenagerCheck;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeenagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but never lets the inflater attach, then
        // attaches by hand below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_teenager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentTeenagerBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so a break leaves id holding the one view
        // not found. Lookups run teenager_back, title, check, check_text, button, and the first
        // gap stops the rest.
        missingId: {
            id = R.id.teenager_back;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.teenager_title;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.teenager_check;
            AppCompatImageView ivTeenagerCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivTeenagerCheck == null) {
                break missingId;
            }
            id = R.id.teenager_check_text;
            TextView tvTeenagerCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvTeenagerCheck == null) {
                break missingId;
            }
            id = R.id.teenager_button;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new FragmentTeenagerBinding((ConstraintLayout) rootView, imageView, textView5, ivTeenagerCheck, tvTeenagerCheck, textView);
        }
        // Converts the number to its resource name so the message names the view; for example, a
        // missing teenager_check ends the message with id/teenager_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
