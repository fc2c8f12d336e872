/*
 * Binds the views of the dialog_gift_result layout: a ConstraintLayout, a LinearLayout and the
 * RecyclerView of rewards, all under a FrameLayout root. inflate always inflates unattached, adds
 * the root to the parent only on request, and then calls bind. bind looks up the three ids in
 * order and throws on the first one that is missing.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The rewards of a redeemed code (layout dialog_gift_result): the full-screen area that closes it, the card and the rewards. Written from GiftResultDialog.
 */
public final class DialogGiftResultBinding implements ViewBinding {
    /**
     * The inflated root, cast to FrameLayout in bind, and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout imageView;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogGiftResultBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. If attachToParent is true, the parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_gift_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogGiftResultBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the first view that was not
        // found.
        missingId: {
            id = R.id.dialog_gift_result_constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.dialog_gift_result_image_view;
            LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.dialog_gift_result_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a FrameLayout.
            return new DialogGiftResultBinding((FrameLayout) rootView, constraintLayout, imageView, recyclerView);
        }
        // Turns the numeric id into its package:type/entry name so the exception says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
