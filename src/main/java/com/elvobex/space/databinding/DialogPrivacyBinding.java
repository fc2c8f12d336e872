package com.elvobex.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvobex.space.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the three required views of the dialogPrivacy layout. The root must be a LinearLayout.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    @annotation.NonNull2
    public final LinearLayout root;

    @annotation.NonNull2
    public final TextView textAction;

    @annotation.NonNull2
    public final TextView textBody;

    @annotation.NonNull2
    public final TextView textTitle;

    public DialogPrivacyBinding(@annotation.NonNull2 LinearLayout root2, @annotation.NonNull2 TextView textTitle2, @annotation.NonNull2 TextView textBody2, @annotation.NonNull2 TextView textAction2) {
        this.root=root2;
        this.textTitle=textTitle2;
        this.textBody=textBody2;
        this.textAction=textAction2;
    }

    @annotation.NonNull2
    public static DialogPrivacyBinding bind(@annotation.NonNull2 View rootView) {
        // id is updated before every lookup, so a failure reports the first absent view in title,
        // body, action order.
        int id=R.id.textTitle;
        TextView textTitle2=(TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle2 != null) {
            id=R.id.textBody;
            TextView textBody2=(TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBody2 != null) {
                id=R.id.textAction;
                TextView textAction2=(TextView) ViewBindings.findChildViewById(rootView, id);
                if (textAction2 != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new DialogPrivacyBinding((LinearLayout) rootView, textTitle2, textBody2, textAction2);
                }
            }
        }
        // The message carries the resource name of the missing id. The exception thrown is a
        // NullPointerException.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull2
    public static DialogPrivacyBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull2
    public static DialogPrivacyBinding inflate(@annotation.NonNull2 LayoutInflater inflater, @annotation.Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. When attachToParent is true, parent must not be null.
        View root2=inflater.inflate(R.layout.dialogPrivacy, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // viewbinding.ViewBinding
    @annotation.NonNull2
    public LinearLayout getRoot() {
        return this.root;
    }
}
