/*
 * Binds the app-update dialog layout: a ProgressBar and four TextViews under a CardView root.
 * inflate builds the tree and calls bind, which resolves the five children in order and throws a
 * NullPointerException naming the first missing ID. The constructor stores the first text view
 * twice, as firstTextView and as tvLayoutCancel, so both fields reach the same view.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.AppResources;

public final class DialogAppUpdateBinding implements ViewBinding {

    /**
     * From the textView4 ID.
     */
    @NonNull
    public final TextView fourthTextView;

    /**
     * From the textView2 ID.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * From the textView3 ID.
     */
    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final CardView rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * From the textView1 ID; the same object is also reachable as tvLayoutCancel.
     */
    @NonNull
    public final TextView firstTextView;

    /** The cancel button under the name AppUpdateDialog uses. */
    public final TextView tvLayoutCancel;

    /**
     * Takes one text parameter fewer than there are text fields. tvLayoutCancel is filled from the
     * firstTextView argument, not from a parameter of its own.
     */
    public DialogAppUpdateBinding(@NonNull CardView rootLayout, @NonNull ProgressBar progressBar, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.tvLayoutCancel = firstTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params during inflation. addView attaches afterwards
        // when requested, which then needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.dialogAppUpdate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        // Order of checks: progressBar, textView1, textView2, textView3, textView4.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, AppResources.Id.progressBar);
        if (progressBar != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView1);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView2);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView3);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView4);
                        if (textView4 != null) {
                            // The root is cast to CardView only after all five children are found,
                            // so a wrong root type shows up last, as ClassCastException.
                            return new DialogAppUpdateBinding((CardView) rootView, progressBar, textView, textView2, textView3, textView4);
                        }
                        // Example: if textView2 and textView4 are both missing, bind stops at
                        // textView2 and never reaches this branch, so only textView2 is named.
                        String missingId = rootView.getResources().getResourceName(AppResources.Id.textView4);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    String missingId2 = rootView.getResources().getResourceName(AppResources.Id.textView3);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                }
                String missingId3 = rootView.getResources().getResourceName(AppResources.Id.textView2);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }
            String missingId4 = rootView.getResources().getResourceName(AppResources.Id.textView1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        String missingId5 = rootView.getResources().getResourceName(AppResources.Id.progressBar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
    }
}
