/*
 * Holds typed references to a friend-list page's title, friend RecyclerView and empty hint.
 * inflate builds the layout and hands its root to bind, or bind works on a view already inflated.
 * bind checks the three children in order and throws on the first one absent, so every returned
 * instance has all fields set.
 */
package com.garvidor.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * One friend-list page of the share sheet (layout fragment_share_friend_list): its title, the friends, and the empty hint. Written from ShareFriendListFragment.
 */
public final class FragmentShareFriendListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvLayoutFriend;

    /**
     * Declared as a TextView, so the view with this id must be one, or the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final TextView lyFriendListEmpty;

    private FragmentShareFriendListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvLayoutFriend, @NonNull TextView lyFriendListEmpty) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvLayoutFriend = rvLayoutFriend;
        this.lyFriendListEmpty = lyFriendListEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own LinearLayout; the parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_share_friend_list, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentShareFriendListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.fragment_share_friend_list_tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.fragment_share_friend_list_rv_layout_friend;
            RecyclerView rvLayoutFriend = ViewBindings.findChildViewById(rootView, id);
            if (rvLayoutFriend == null) {
                break missingId;
            }
            id = R.id.fragment_share_friend_list_ly_friend_list_empty;
            TextView lyFriendListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lyFriendListEmpty == null) {
                break missingId;
            }
            // Reached only once all three lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new FragmentShareFriendListBinding((LinearLayout) rootView, tvTitle, rvLayoutFriend, lyFriendListEmpty);
        }
        // For example, a missing title is reported with a name ending in
        // id/fragment_share_friend_list_tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
