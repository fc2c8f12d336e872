/*
 * Binds the forward-to-friends layout, a ConstraintLayout root with two AppCompatImageView icons,
 * a friend RecyclerView and two labels, to typed fields. The inflate methods inflate
 * ResourceIds.LayoutIds.fragmentLanveVel and pass its root to bind, which casts it, finds the five
 * children and returns the binding or throws naming the first missing id. secondIcon and
 * secondLabel are also exposed as ivForwardMultiple and tvForwardComplete.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 转发到好友
 */
public final class FragmentLanveVelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView when built through bind, which passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;
    /** The secondIcon view, under the name its view holders give it. */
    @NonNull
    public final AppCompatImageView ivForwardMultiple;

    /** The secondLabel view, under the name its view holders give it. */
    @NonNull
    public final TextView tvForwardComplete;


    /**
     * Assigns the seven arguments, then points the two alias fields at secondIcon and secondLabel;
     * no view is looked up or created here.
     */
    public FragmentLanveVelBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull AppCompatImageView firstIcon,
                                        @NonNull AppCompatImageView secondIcon,
                                        @NonNull RecyclerView friendList,
                                        @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.friendList = friendList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.ivForwardMultiple = secondIcon;
        this.tvForwardComplete = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanveVelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as layout params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentLanveVelBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        int LayoutId = ResourceIds.LayoutIds.fragmentLanveVel;
        // attachToRoot is false so inflate returns the ConstraintLayout root, which bind expects;
        // when attachToParent is true, parent must be non-null for addView.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentLanveVelBinding bind(@NonNull View rootView) {
        int id;

        // Cast before the lookups, so a root of another type fails with ClassCastException before
        // any missing child is reported.
        final ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView;

        missingId: {
            // id is assigned before each lookup so a break leaves the failing id; e.g. if
            // forwardFriendList is absent, both icons were found and that resource's name is
            // reported.
            id = ResourceIds.ViewIds.forwardFirstIcon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.forwardSecondIcon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.forwardFriendList;
            RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
            if (friendList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.forwardFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.forwardSecondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor order; firstIcon and secondIcon share a type, as do
            // the two labels, so swapping them would still compile.
            return new FragmentLanveVelBinding(constraintLayoutView, constraintLayoutView, firstIcon,
                    secondIcon, friendList, firstLabel, secondLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
