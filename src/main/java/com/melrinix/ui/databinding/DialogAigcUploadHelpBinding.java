/*
 * Binds the upload-help dialog layout: three images, a ProgressBar and eleven TextViews under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which looks up the fifteen
 * children in a fixed, nested order. bind builds the binding only when every child exists. The
 * first null ends the search with a NullPointerException naming that ID's resource, so later
 * children are never looked up. The fields are declared in a different order from the one in which
 * the constructor receives them.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.AppResources;

public final class DialogAigcUploadHelpBinding implements ViewBinding {

    /**
     * From the textView4 ID, the last lookup in bind.
     */
    @NonNull
    public final TextView eleventhTextView;

    /**
     * From the helpText8 ID.
     */
    @NonNull
    public final TextView eighthTextView;

    /**
     * From the helpText5 ID.
     */
    @NonNull
    public final TextView fifthTextView;

    /**
     * From the helpText1 ID.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * From the helpText4 ID.
     */
    @NonNull
    public final TextView fourthTextView;

    /**
     * From the helpImageView1 ID.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * From the helpText9 ID.
     */
    @NonNull
    public final TextView ninthTextView;

    /**
     * Found by the progressBar ID, searched only under this root.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * From the textView2 ID rather than a helpText ID.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * From the helpImageView2 ID.
     */
    @NonNull
    public final ImageView secondImageView;

    /**
     * From the helpText7 ID.
     */
    @NonNull
    public final TextView seventhTextView;

    /**
     * From the helpText6 ID.
     */
    @NonNull
    public final TextView sixthTextView;

    /**
     * From the helpText10 ID.
     */
    @NonNull
    public final TextView tenthTextView;

    /**
     * From the helpText3 ID.
     */
    @NonNull
    public final TextView thirdTextView;

    /**
     * From the helpImageView3 ID.
     */
    @NonNull
    public final ImageView thirdImageView;

    /**
     * Sixteen parameters: root, three images, the progress bar, then eleven texts in the order
     * bind looks them up. The NonNull annotations are not checked at runtime, so keeping them is
     * up to any caller that builds a binding directly.
     */
    public DialogAigcUploadHelpBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView, @NonNull ProgressBar progressBar, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull TextView seventhTextView, @NonNull TextView eighthTextView, @NonNull TextView ninthTextView, @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.progressBar = progressBar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.tenthTextView = tenthTextView;
        this.eleventhTextView = eleventhTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root cast in bind, the only view inflate may add to a parent.
        return this.rootLayout;
    }

    @NonNull
    public static DialogAigcUploadHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for, so the layout
        // attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAigcUploadHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here serves only layout params. Attachment happens through addView and only
        // when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.dialogAigcUploadHelp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAigcUploadHelpBinding bind(@NonNull View rootView) {
        // Fifteen lookups, in this order: helpImageView1 to helpImageView3, progressBar,
        // helpText1, textView2, helpText3 to helpText10, textView4.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpImageView1);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpImageView2);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpImageView3);
                if (imageView3 != null) {
                    // Other layouts use the same progressBar ID. The search is limited to
                    // rootView, so only this dialog's bar matches.
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, AppResources.Id.progressBar);
                    if (progressBar != null) {
                        // The text IDs mix two naming families. The position in this chain, not
                        // the ID name, decides which field a view lands in: the second text comes
                        // from textView2 and the eleventh from textView4.
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText1);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView2);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText3);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText4);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText5);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText6);
                                            if (textView6 != null) {
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText7);
                                                if (textView7 != null) {
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText8);
                                                    if (textView8 != null) {
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText9);
                                                        if (textView9 != null) {
                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.helpText10);
                                                            if (textView10 != null) {
                                                                // The last lookup; reaching it means fourteen
                                                                // children were found.
                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView4);
                                                                if (textView11 != null) {
                                                                    // The root cast comes after every lookup, so a root
                                                                    // that is not a ConstraintLayout surfaces as
                                                                    // ClassCastException only when all children exist.
                                                                    return new DialogAigcUploadHelpBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, progressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                }
                                                                // Every throw reads the name from the resources of
                                                                // rootView, so the message shows the entry name
                                                                // rather than the integer ID.
                                                                String missingId = rootView.getResources().getResourceName(AppResources.Id.textView4);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                            }
                                                            String missingId2 = rootView.getResources().getResourceName(AppResources.Id.helpText10);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                                                        }
                                                        String missingId3 = rootView.getResources().getResourceName(AppResources.Id.helpText9);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                                                    }
                                                    String missingId4 = rootView.getResources().getResourceName(AppResources.Id.helpText8);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                                                }
                                                String missingId5 = rootView.getResources().getResourceName(AppResources.Id.helpText7);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
                                            }
                                            // Example: if helpText6 is missing, this branch runs
                                            // and the message ends with the helpText6 resource
                                            // name. helpText7 through textView4 are never looked
                                            // up.
                                            String missingId6 = rootView.getResources().getResourceName(AppResources.Id.helpText6);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
                                        }
                                        String missingId7 = rootView.getResources().getResourceName(AppResources.Id.helpText5);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
                                    }
                                    String missingId8 = rootView.getResources().getResourceName(AppResources.Id.helpText4);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId8));
                                }
                                String missingId9 = rootView.getResources().getResourceName(AppResources.Id.helpText3);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId9));
                            }
                            // Reached when the three images, the progress bar and helpText1 were
                            // found but textView2 was not.
                            String missingId10 = rootView.getResources().getResourceName(AppResources.Id.textView2);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId10));
                        }
                        String missingId11 = rootView.getResources().getResourceName(AppResources.Id.helpText1);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId11));
                    }
                    String missingId12 = rootView.getResources().getResourceName(AppResources.Id.progressBar);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId12));
                }
                String missingId13 = rootView.getResources().getResourceName(AppResources.Id.helpImageView3);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId13));
            }
            String missingId14 = rootView.getResources().getResourceName(AppResources.Id.helpImageView2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId14));
        }
        String missingId15 = rootView.getResources().getResourceName(AppResources.Id.helpImageView1);
        // A null for helpImageView1 throws at once, before any other child is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId15));
    }
}
