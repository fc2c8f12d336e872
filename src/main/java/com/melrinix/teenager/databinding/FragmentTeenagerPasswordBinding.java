/*
 * Binds the teen-mode password dialog's layout to typed view fields: inflate builds the tree from
 * fragment_teenager_password and passes its root to bind. bind finds the back icon, the input and
 * four digit boxes by id, and returns a binding or throws for the first one absent. Callers reach
 * the views through the public final fields; the binding holds no other state.
 */
package com.melrinix.teenager.databinding;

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
import com.elvobex.space.R;

/**
 * The teen-mode password dialog (layout fragment_teenager_password): back, the hidden four-digit
 * input and the four boxes that show its digits. Written from TeenagerPasswordDialog.
 */
public final class FragmentTeenagerPasswordBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element
     * must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTeenagerPasswordBack;

    @NonNull
    public final AppCompatEditText etTeenagerPassword;

    /**
     * The digit boxes are numbered two ahead of their ids: textView3 is digit1, textView4 digit2,
     * textView5 digit3 and textView6 digit4.
     */
    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Private, reached only from bind once all six views are found.
     */
    private FragmentTeenagerPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTeenagerPasswordBack, @NonNull AppCompatEditText etTeenagerPassword, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.ivTeenagerPasswordBack = ivTeenagerPasswordBack;
        this.etTeenagerPassword = etTeenagerPassword;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTeenagerPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added by hand,
        // which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_teenager_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentTeenagerPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the missing view. With no
        // teenager_password_input, for example, the search stops there and the four digit lookups
        // never run.
        missingId: {
            id = R.id.teenager_password_back;
            AppCompatImageView ivTeenagerPasswordBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTeenagerPasswordBack == null) {
                break missingId;
            }
            id = R.id.teenager_password_input;
            AppCompatEditText etTeenagerPassword = ViewBindings.findChildViewById(rootView, id);
            if (etTeenagerPassword == null) {
                break missingId;
            }
            id = R.id.teenager_password_digit1;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.teenager_password_digit2;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.teenager_password_digit3;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            id = R.id.teenager_password_digit4;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            return new FragmentTeenagerPasswordBinding((ConstraintLayout) rootView, ivTeenagerPasswordBack, etTeenagerPassword, textView3, textView4, textView5, textView6);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
