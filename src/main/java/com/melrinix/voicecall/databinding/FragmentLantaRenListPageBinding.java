/*
 * Binds a small FrameLayout-rooted layout holding an image view and a RecyclerView. inflate loads
 * the layout, and bind finds both views by id in that order, throwing a NullPointerException that
 * names the first id not found.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class FragmentLantaRenListPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    /** The recyclerView, under the name LantaRenListPageFragment gives it. */
    @NonNull
    public final RecyclerView rvLantaRenListList;

    /**
     * recyclerView and rvLantaRenListList are set from one argument, so both fields point at the
     * same RecyclerView, and configuring either configures the other.
     */
    public FragmentLantaRenListPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.rvLantaRenListList = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLantaRenListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout params and adds the view itself only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLantaRenListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLantaRenListPageBinding bind(@NonNull View rootView) {
        // If page_empty_image is absent, the RecyclerView is never searched and the error names
        // the image id.
        int id = AppResources.IdRes.page_empty_image;
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (emptyImage != null) {
            id = AppResources.IdRes.page_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                return new FragmentLantaRenListPageBinding((FrameLayout) rootView, emptyImage, recyclerView);
            }
        }
        // id holds whichever of the two lookups came back null; the root cast to FrameLayout above
        // runs only when both succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
