/*
 * Binds the friend-application layout, a ConstraintLayout root with three icons, a RecyclerView of
 * applications and two labels, to typed fields. inflate and inflateAndAttach inflate
 * ResourceIds.LayoutIds.fragmentFriendApply and pass the root to bind, which casts it, looks up
 * six children and returns the binding or throws naming the first missing id. The third icon and
 * second label are also exposed as ivFriendApplyEmpty and tvFriendApplyEmpty, the same objects
 * under second names.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds;

/**
 * 好友申请布局
 */
public final class FragmentFriendApplyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a separate child: bind passes the root for both rootView and contentLayout, so when
     * built through bind the two fields refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The first two icons are AppCompatImageView while the third is a plain ImageView; the layout
     * must declare classes matching these field types, or the typed lookup fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RecyclerView applyList;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;
    /** The thirdIcon view, under the name its view holders give it. */
    @NonNull
    public final ImageView ivFriendApplyEmpty;

    /** The secondLabel view, under the name its view holders give it. */
    @NonNull
    public final TextView tvFriendApplyEmpty;


    public FragmentFriendApplyBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout contentLayout,
                                      @NonNull AppCompatImageView firstIcon,
                                      @NonNull AppCompatImageView secondIcon,
                                      @NonNull ImageView thirdIcon,
                                      @NonNull RecyclerView applyList,
                                      @NonNull TextView firstLabel,
                                      @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.applyList = applyList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        // Aliases reuse the constructor arguments, so hiding ivFriendApplyEmpty hides thirdIcon
        // too.
        this.ivFriendApplyEmpty = thirdIcon;
        this.tvFriendApplyEmpty = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied; inflateAndAttach with
        // a parent keeps them.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendApplyBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        int LayoutId = ResourceIds.LayoutIds.fragmentFriendApply;

        // attachToRoot is false so the ConstraintLayout root itself reaches bind; attaching
        // happens through addView, which needs a non-null parent when attachToParent is true.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFriendApplyBinding bind(@NonNull View rootView) {
        int ID;

        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when all children exist, ahead of the missing-view check.
        final ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView;

        missingId: {
            // ID is written before each lookup so a break leaves it on the view that was missing;
            // e.g. an absent applyList is reported by name after the three icons were found.
            ID = ResourceIds.ViewIds.applyFirstIcon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, ID);
            if (firstIcon == null) {
                break missingId;
            }

            ID = ResourceIds.ViewIds.applySecondIcon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, ID);
            if (secondIcon == null) {
                break missingId;
            }

            ID = ResourceIds.ViewIds.applyThirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, ID);
            if (thirdIcon == null) {
                break missingId;
            }

            ID = ResourceIds.ViewIds.applyList;
            RecyclerView applyList = ViewBindings.findChildViewById(rootView, ID);
            if (applyList == null) {
                break missingId;
            }

            ID = ResourceIds.ViewIds.applyFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, ID);
            if (firstLabel == null) {
                break missingId;
            }

            ID = ResourceIds.ViewIds.applySecondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, ID);
            if (secondLabel == null) {
                break missingId;
            }

            return new FragmentFriendApplyBinding(constraintLayoutView, constraintLayoutView, firstIcon,
                    secondIcon, thirdIcon, applyList, firstLabel, secondLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ID)));
    }
}
