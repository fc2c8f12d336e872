/*
 * Binds the exit-tip dialog layout: an image, a ProgressBar and three TextViews under a
 * ConstraintLayout root. inflate creates the view tree and calls bind, which resolves five
 * children in a fixed order. bind builds the binding only when all five exist; otherwise it throws
 * a NullPointerException naming the first missing ID. The root is kept once, as rootLayout.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.AppResources;

public final class DialogAigcExitTipDialogBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Parameter order is root, image, progress bar, then the texts. bind fills firstTextView,
     * secondTextView and thirdTextView from the IDs textView1, textView2 and textView4, in that
     * order.
     */
    public DialogAigcExitTipDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ProgressBar progressBar, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.appCompatImageView = appCompatImageView;
        this.progressBar = progressBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogAigcExitTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAigcExitTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params during inflation. Attachment is a
        // separate addView step taken when attachToParent is true, so a null parent is allowed
        // only with false.
        View root = inflater.inflate(AppResources.Layout2.dialogAigcExitTipDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAigcExitTipDialogBinding bind(@NonNull View rootView) {
        // The image is looked up under exitTipImageView. The search covers only descendants of
        // rootView, so equal IDs in other layouts do not interfere.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.exitTipImageView);
        if (appCompatImageView != null) {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, AppResources.Id.progressBar);
            if (progressBar != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView1);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView2);
                    if (textView2 != null) {
                        // thirdTextView comes from the textView4 ID; this layout has no lookup of
                        // a textView3 ID.
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView4);
                        if (textView3 != null) {
                            // The cast happens only after all five children are found, so a root
                            // that is not a ConstraintLayout fails last, with ClassCastException.
                            return new DialogAigcExitTipDialogBinding((ConstraintLayout) rootView, appCompatImageView, progressBar, textView, textView2, textView3);
                        }
                        // Example: with every child present except textView4, the message names
                        // textView4. If textView1 were also missing, only textView1 would be
                        // named, because its check comes first.
                        String missingId = rootView.getResources().getResourceName(AppResources.Id.textView4);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    String missingId2 = rootView.getResources().getResourceName(AppResources.Id.textView2);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                }
                String missingId3 = rootView.getResources().getResourceName(AppResources.Id.textView1);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
            }
            String missingId4 = rootView.getResources().getResourceName(AppResources.Id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        String missingId5 = rootView.getResources().getResourceName(AppResources.Id.exitTipImageView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
    }
}
