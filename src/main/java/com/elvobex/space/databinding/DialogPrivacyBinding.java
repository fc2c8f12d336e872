/*
 * Binds the privacy dialog layout's LinearLayout root and its three required labels, title, body
 * and action, to fields. inflate creates the layout and hands it to bind, which finds each label
 * by id and fails if one is absent.
 */
package com.elvobex.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvobex.space.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView textAction;

    @androidx.annotation.NonNull
    public final TextView textBody;

    @androidx.annotation.NonNull
    public final TextView textTitle;

    public DialogPrivacyBinding(@androidx.annotation.NonNull LinearLayout root2, @androidx.annotation.NonNull TextView textTitle2, @androidx.annotation.NonNull TextView textBody2, @androidx.annotation.NonNull TextView textAction2) {
        this.root=root2;
        this.textTitle=textTitle2;
        this.textBody=textBody2;
        this.textAction=textAction2;
    }

    @androidx.annotation.NonNull
    public static DialogPrivacyBinding bind(@androidx.annotation.NonNull View rootView) {
        // Labels are checked in the order title, body, action, and id tracks the current lookup.
        // If the body is missing, the exception names R.id.textBody and the action label is never
        // looked up.
        int id=R.id.textTitle;
        TextView textTitle2=(TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle2 != null) {
            id=R.id.textBody;
            TextView textBody2=(TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBody2 != null) {
                id=R.id.textAction;
                TextView textAction2=(TextView) ViewBindings.findChildViewById(rootView, id);
                if (textAction2 != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return new DialogPrivacyBinding((LinearLayout) rootView, textTitle2, textBody2, textAction2);
                }
            }
        }
        // This is reached only when a lookup returned null. The numeric id is turned into its
        // resource name for the message.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params. With
        // attachToParent true, the parent must be non-null and receives the view through addView.
        View root2=inflater.inflate(R.layout.dialogPrivacy, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
