/*
 * Binds the film-redeem dialog layout: two images, a ProgressBar, a RecyclerView, six TextViews
 * and four plain Views under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind resolves fourteen children one by one and calls the constructor only when all are
 * present; otherwise it throws a NullPointerException that names the first missing ID. The
 * constructor also copies three views into alias fields, so progressBar and pbLoading, view1 and
 * firstView, and view4 and fourthView each hold one shared object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.auth.AppResources;

public final class DialogAigcFilmRedeemBinding implements ViewBinding {

    /**
     * Filled from the imageView1 ID.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Filled from the filmRecyclerView ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the imageView2 ID.
     */
    @NonNull
    public final ImageView secondImageView;

    /**
     * view1 to view4 are typed as plain View, so callers get no subclass methods without a cast.
     */
    @NonNull
    public final View view1;

    /** view1 under the name its callers read. */
    @NonNull
    public final View firstView;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /** view4 under the name its callers read. */
    @NonNull
    public final View fourthView;

    /**
     * Fifteen parameters, in the order bind passes them: root, two images, progress bar,
     * RecyclerView, six texts from textView5 through textView10, then view1 through view4. Nothing
     * is checked here.
     */
    public DialogAigcFilmRedeemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.progressBar = progressBar;
        // The alias takes the same reference, so a change made through pbLoading, such as to
        // visibility, shows through progressBar too.
        this.pbLoading = progressBar;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.view1 = view1;
        // firstView and view1 are one object, just as pbLoading and progressBar are.
        this.firstView = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        // fourthView and view4 likewise share one object; view2 and view3 have no alias.
        this.fourthView = view4;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The same root that bind cast, and the view that inflate may have added to the parent.
        return this.rootLayout;
    }

    @NonNull
    public static DialogAigcFilmRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAigcFilmRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params. The explicit addView below attaches
        // when requested and then needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.dialogAigcFilmRedeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAigcFilmRedeemBinding bind(@NonNull View rootView) {
        // Lookup order: imageView1, imageView2, progressBar, filmRecyclerView, textView5 to
        // textView10, view1 to view4. The nesting stops at the first null.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.imageView1);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.imageView2);
            if (imageView2 != null) {
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, AppResources.Id.progressBar);
                if (progressBar != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, AppResources.Id.filmRecyclerView);
                    if (recyclerView != null) {
                        // The six text IDs map by position: textView5 becomes firstTextView and
                        // textView10 becomes sixthTextView.
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView5);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView6);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView7);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView8);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView9);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, AppResources.Id.textView10);
                                            if (textView6 != null) {
                                                // The four View lookups keep the result as plain
                                                // View, so no cast can fail for them.
                                                View view1 = ViewBindings.findChildViewById(rootView, AppResources.Id.view1);
                                                if (view1 != null) {
                                                    View view2 = ViewBindings.findChildViewById(rootView, AppResources.Id.view2);
                                                    if (view2 != null) {
                                                        View view3 = ViewBindings.findChildViewById(rootView, AppResources.Id.view3);
                                                        if (view3 != null) {
                                                            View view4 = ViewBindings.findChildViewById(rootView, AppResources.Id.view4);
                                                            if (view4 != null) {
                                                                // The root cast runs last, after all fourteen
                                                                // children are found.
                                                                return new DialogAigcFilmRedeemBinding((ConstraintLayout) rootView, imageView, imageView2, progressBar, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, view1, view2, view3, view4);
                                                            }
                                                            // Each throw below pairs with the null check
                                                            // directly around it, so the ID in the message is
                                                            // the one that check looked up.
                                                            String missingId = rootView.getResources().getResourceName(AppResources.Id.view4);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                        }
                                                        String missingId2 = rootView.getResources().getResourceName(AppResources.Id.view3);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
                                                    }
                                                    String missingId3 = rootView.getResources().getResourceName(AppResources.Id.view2);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
                                                }
                                                String missingId4 = rootView.getResources().getResourceName(AppResources.Id.view1);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
                                            }
                                            String missingId5 = rootView.getResources().getResourceName(AppResources.Id.textView10);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
                                        }
                                        String missingId6 = rootView.getResources().getResourceName(AppResources.Id.textView9);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
                                    }
                                    // Example: if textView8 and view2 are both absent, the search
                                    // stops here and the message names textView8. view2 is never
                                    // looked up.
                                    String missingId7 = rootView.getResources().getResourceName(AppResources.Id.textView8);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
                                }
                                String missingId8 = rootView.getResources().getResourceName(AppResources.Id.textView7);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId8));
                            }
                            String missingId9 = rootView.getResources().getResourceName(AppResources.Id.textView6);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId9));
                        }
                        String missingId10 = rootView.getResources().getResourceName(AppResources.Id.textView5);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId10));
                    }
                    String missingId11 = rootView.getResources().getResourceName(AppResources.Id.filmRecyclerView);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId11));
                }
                String missingId12 = rootView.getResources().getResourceName(AppResources.Id.progressBar);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId12));
            }
            String missingId13 = rootView.getResources().getResourceName(AppResources.Id.imageView2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId13));
        }
        String missingId14 = rootView.getResources().getResourceName(AppResources.Id.imageView1);
        // A null for imageView1 ends bind at once, so none of the other thirteen lookups run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId14));
    }

    /**
     * Declared after bind, which Java allows; the constructor still assigns this final field.
     */
    @NonNull
    public final ProgressBar progressBar;

    /** progressBar under the name its callers read. */
    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Holds the view bound from textView5.
     */
    @NonNull
    public final TextView firstTextView;

    /**
     * Holds the view bound from textView6.
     */
    @NonNull
    public final TextView secondTextView;

    /**
     * Holds the view bound from textView7.
     */
    @NonNull
    public final TextView thirdTextView;

    /**
     * Holds the view bound from textView8.
     */
    @NonNull
    public final TextView fourthTextView;

    /**
     * Holds the view bound from textView9.
     */
    @NonNull
    public final TextView fifthTextView;

    /**
     * Holds the view bound from textView10.
     */
    @NonNull
    public final TextView sixthTextView;
}
