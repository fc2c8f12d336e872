/*
 * Binds the friend list layout, a FrameLayout root with a SwipeRefreshLayout, friend and group
 * RecyclerViews, an empty-state LinearLayout and a TextView, to typed fields. The inflate methods
 * inflate ResourceIds.LayoutIds.fragmentFriendList and pass the root to bind, which finds the five
 * children by id and builds the binding only when all are present, otherwise throwing with the
 * first missing id's name. emptyLayout and emptyText are also reachable as lyFriendListEmpty and
 * tvCityListShow.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds;

/**
 * 好友列表布局
 */
public final class FragmentFriendListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * friendList and groupList are two separate RecyclerViews found by their own ids; bind
     * requires both, so a layout lacking either one fails to bind.
     */
    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final RecyclerView groupList;

    /**
     * Found with findChildViewById like any other child, so it only has to be a descendant of the
     * root; the lookup does not require the lists to sit inside it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;
    /** The emptyLayout view, under the name its view holders give it. */
    @NonNull
    public final LinearLayout lyFriendListEmpty;

    /** The emptyText view, under the name its view holders give it. */
    @NonNull
    public final TextView tvCityListShow;


    public FragmentFriendListBinding(@NonNull FrameLayout rootView,
                                     @NonNull LinearLayout emptyLayout,
                                     @NonNull RecyclerView friendList,
                                     @NonNull RecyclerView groupList,
                                     @NonNull SwipeRefreshLayout refreshLayout,
                                     @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.friendList = friendList;
        this.groupList = groupList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        // Aliases share the constructor arguments, so tvCityListShow and emptyText are one view.
        this.lyFriendListEmpty = emptyLayout;
        this.tvCityListShow = emptyText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes are not applied.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        int LayoutId = ResourceIds.LayoutIds.fragmentFriendList;
        // attachToRoot false keeps the FrameLayout root as the returned view; a true
        // attachToParent then adds it through addView and needs a non-null parent.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFriendListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so the throw below names the view that was missing;
            // e.g. if friendRefreshLayout is absent, three views were found and that id is
            // reported.
            id = ResourceIds.ViewIds.friendEmptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.friendList;
            RecyclerView
                    friendList = ViewBindings.findChildViewById(rootView, id);
            if (friendList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.groupList;
            RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
            if (groupList == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.friendRefreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.friendEmptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all children are found.
            return new FragmentFriendListBinding((FrameLayout) rootView, emptyLayout, friendList,
                    groupList, refreshLayout, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
