/*
 * Gives typed references to the views of the code-entry screen, built from the fragment_login_code
 * layout. The inflate methods build the layout and pass its root to bind; bind can also be called
 * alone on an inflated tree. bind needs eleven children plus a ConstraintLayout root and throws
 * with the resource name of the first child it cannot find. The code input is exposed under two
 * field names that always share one view.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ResourceIds;

public final class FragmentLoginCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Also reachable as etLoginCode; both fields hold the same EditText, so text set or read
     * through either is the same.
     */
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final AppCompatTextView codeTitle;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tipLabel;

    /** The code input under the name LoginCodeFragment reads it by. */
    @NonNull
    public final EditText etLoginCode;

    /**
     * Has no separate parameter for etLoginCode: the codeInput argument fills both fields, which
     * keeps the alias tied to the real input.
     */
    public FragmentLoginCodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText codeInput,
                                    @NonNull AppCompatTextView codeTitle, @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView closeIcon, @NonNull TextView hintText, @NonNull TextView timerText, @NonNull TextView resendText, @NonNull TextView phoneText, @NonNull TextView errorText, @NonNull TextView tipText, @NonNull TextView tipLabel) {
        this.rootLayout = rootLayout;
        this.codeInput = codeInput;
        this.etLoginCode = codeInput;
        this.codeTitle = codeTitle;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.phoneText = phoneText;
        this.errorText = errorText;
        this.tipText = tipText;
        this.tipLabel = tipLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attach stays false so the returned view is the layout root, not the parent, which bind
        // requires; attaching is done below by hand. Passing attachToParent as true with a null
        // parent throws NullPointerException from addView.
        View root = inflater.inflate(ResourceIds.Layouts.fragment_login_code, parent, /* attach= */ false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginCodeBinding bind(@NonNull View rootView) {

        // Tracks the ID being looked up, so on failure it still holds the ID of the view that came
        // back null.
        int id;
        missingId:
        {
            // Lookups run in a fixed order from code_input to label_text and stop at the first
            // null, so with several views missing only the earliest one is reported.
            id = ResourceIds.Ids.code_input;
            EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput != null) {
                id = ResourceIds.Ids.code_title;
                AppCompatTextView codeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (codeTitle != null) {
                    id = ResourceIds.Ids.back_icon;
                    AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (backIcon != null) {
                        id = ResourceIds.Ids.close_icon;
                        AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (closeIcon != null) {
                            id = ResourceIds.Ids.hint_text;
                            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (hintText != null) {
                                id = ResourceIds.Ids.timer_text;
                                TextView timerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timerText != null) {
                                    id = ResourceIds.Ids.resend_text;
                                    TextView resendText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (resendText != null) {
                                        id = ResourceIds.Ids.phone_text;
                                        TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (phoneText != null) {
                                            id = ResourceIds.Ids.error_text;
                                            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (errorText != null) {
                                                id = ResourceIds.Ids.tip_text;
                                                TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tipText != null) {
                                                    id = ResourceIds.Ids.label_text;
                                                    TextView tipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tipLabel != null) {

                                                        // The root is cast only after all eleven children
                                                        // are found, so a wrong root type shows up as
                                                        // ClassCastException, not as a missing-ID error.
                                                        return new FragmentLoginCodeBinding((ConstraintLayout) rootView, codeInput, codeTitle, backIcon, closeIcon, hintText, timerText, resendText, phoneText, errorText, tipText, tipLabel);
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
            // Reached only when a lookup returned null; a complete set returns above.
            break missingId;
        }

        // The name comes in package:type/entry form, so a missing timer_text gives a message
        // ending in ":id/timer_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
