/*
 * Keeps direct references to the views of the fragment_map_note_list layout. Both inflate
 * overloads delegate to inflateAndAttach, which inflates the layout and passes the root to bind.
 * bind finds five required child views in order and throws, naming the first one absent; otherwise
 * it builds the binding with the root cast to ConstraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMapNoteListBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView noteList;

    @NonNull
    public final ConstraintLayout root;
    /**
     * Found by R.id.note_list_refresh_layout; it is a child of the ConstraintLayout root, not the
     * root itself.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The arguments' order differs from the field order, with refreshLayout before emptyText; bind
     * always calls it in this order.
     */
    public FragmentMapNoteListBinding(@NonNull ConstraintLayout root, @NonNull Group emptyGroup,
                                      @NonNull ImageView emptyImage, @NonNull RecyclerView noteList,
                                      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptyText) {
        this.root = root;
        this.emptyGroup = emptyGroup;
        this.emptyImage = emptyImage;
        this.noteList = noteList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    /**
     * Passes no parent, so the root is attached nowhere and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentMapNoteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /** The ViewBinding form of inflateAndAttach, as the page calls it. */
    @NonNull
    public static FragmentMapNoteListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateAndAttach(inflater, parent, attachToParent);
    }

    @NonNull
    public static FragmentMapNoteListBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root for bind. When
        // attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_map_note_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapNoteListBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a failure reports the missing one
        int id = R.id.empty_group;
        Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (emptyGroup != null) {
            id = R.id.empty_image;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage != null) {
                id = R.id.note_list;
                RecyclerView noteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (noteList != null) {
                    id = R.id.note_list_refresh_layout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(
                            rootView, id);
                    if (refreshLayout != null) {
                        // Found by R.id.note_list_empty_text in the last lookup; if only this view
                        // is missing, id still holds this id at the throw.
                        id = R.id.note_list_empty_text;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (emptyText != null) {
                            // The root cast happens only after all five lookups succeed, so a root
                            // that is not a ConstraintLayout fails with ClassCastException only
                            // when every child exists.
                            return new FragmentMapNoteListBinding((ConstraintLayout) rootView, emptyGroup,
                                    emptyImage, noteList, refreshLayout, emptyText);
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
