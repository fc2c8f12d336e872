/*
 * Gives a screen typed, non-null handles on the ten child views of one inflated
 * fragment_social_history tree, plus its root. Both inflate overloads end in bind, which can also
 * wrap a tree inflated elsewhere. bind looks each id up in a fixed order and builds the object
 * only when all ten are found. The private constructor is called from bind alone, so an instance
 * never holds a null view, and its final fields return the same views for the object's whole life.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import res.R;

/**
 * The views of fragment_social_history that the user timeline pages (SpaceTimeLineFragment, SocialHistoryFragment) bind, plus the root.
 */
public final class FragmentSocialHistoryBinding implements ViewBinding {
    /**
     * Reached through getRoot, which returns this top view of the tree so the caller can place it
     * on screen; the ten public fields all lie below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appCompatImageView1;

    @NonNull
    public final ImageView appCompatImageView2;

    @NonNull
    public final ImageView appCompatImageView3;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * one call shows or hides that whole set.
     */
    @NonNull
    public final Group groupAddFriend;

    @NonNull
    public final ShapeableImageView ivSocialHistoryAvatar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvSocialHistorySignature;

    @NonNull
    public final View view1;

    @NonNull
    public final View view3;

    private FragmentSocialHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appCompatImageView1, @NonNull ImageView appCompatImageView2, @NonNull ImageView appCompatImageView3, @NonNull Group groupAddFriend, @NonNull ShapeableImageView ivSocialHistoryAvatar, @NonNull RecyclerView recyclerView, @NonNull TextView textView3, @NonNull TextView tvSocialHistorySignature, @NonNull View view1, @NonNull View view3) {
        this.rootView = rootView;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.groupAddFriend = groupAddFriend;
        this.ivSocialHistoryAvatar = ivSocialHistoryAvatar;
        this.recyclerView = recyclerView;
        this.textView3 = textView3;
        this.tvSocialHistorySignature = tvSocialHistorySignature;
        this.view1 = view1;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build LayoutParams from, so layout_
        // attributes on the layout's top element are ignored, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root instead of the
        // parent, which is what bind needs. The parent still supplies matching LayoutParams, and
        // the addView below attaches the view by hand. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_social_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSocialHistoryBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup tried last, so after a break it names the view that
        // was not found.
        int id = 0;
        missing: {
            id = R.id.app_compat_image_view1;
            // findChildViewById searches the views below rootView for the id and returns null when
            // none matches, which sends control out of the block.
            ImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView1 == null) {
                break missing;
            }
            id = R.id.app_compat_image_view2;
            ImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missing;
            }
            id = R.id.app_compat_image_view3;
            ImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missing;
            }
            id = R.id.group_add_friend;
            Group groupAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (groupAddFriend == null) {
                break missing;
            }
            id = R.id.iv_social_history_avatar;
            ShapeableImageView ivSocialHistoryAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivSocialHistoryAvatar == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }
            id = R.id.tv_social_history_signature;
            TextView tvSocialHistorySignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialHistorySignature == null) {
                break missing;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missing;
            }
            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missing;
            }
            // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentSocialHistoryBinding((ConstraintLayout) rootView, appCompatImageView1, appCompatImageView2, appCompatImageView3, groupAddFriend, ivSocialHistoryAvatar, recyclerView, textView3, tvSocialHistorySignature, view1, view3);
        }
        // Example: if the layout lacks group_add_friend, the three image lookups succeed and the
        // fourth breaks with id set to R.id.group_add_friend. The message then ends in that
        // resource's full package:id/group_add_friend name, and the later views are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
