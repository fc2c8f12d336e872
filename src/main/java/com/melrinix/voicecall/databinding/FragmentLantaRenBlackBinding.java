/*
 * Binds the dark room layout variant. inflate and inflateAndAttach inflate it and pass the root to
 * bind, which looks up the background image, the cdVDown row and the message list by id and throws
 * if one is absent. clRoot is the root itself, so rootView and clRoot name the same object.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class FragmentLantaRenBlackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final LinearLayout cdVDown;

    /**
     * Not a child lookup: bind fills it with the cast root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RecyclerView rvMessages;

    public FragmentLantaRenBlackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
                                         @NonNull LinearLayout cdVDown, @NonNull ConstraintLayout clRoot,
                                         @NonNull RecyclerView rvMessages) {
        this.rootView = rootView;
        this.background = background;
        this.cdVDown = cdVDown;
        this.clRoot = clRoot;
        this.rvMessages = rvMessages;
    }

    @Override
    public @androidx.annotation.NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code FragmentLantaRenBlackBinding} instance from the layout XML file, using
     * {@code parent} for its layout params, and add it to {@code parent} when {@code attachToParent} is true.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBlackBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by addView after inflating, not through the inflate flag; attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_black, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Binds the given {@code View} to a new {@code FragmentLantaRenBlackBinding} instance.
     *
     * @param view Root view of the inflated layout. Must not be null.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBlackBinding bind(@androidx.annotation.NonNull View view) {
        // Left at the id of the lookup that failed, so the message below names it.
        int id;
        // A break leaves this block at the first missing view and skips the return.
        missingId:
        {
            id = AppResources.DrawableRes.background;
            ImageView background = ViewBindings.findChildViewById(view, id);
            if (background == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.cdVDown;
            LinearLayout cdVDown = ViewBindings.findChildViewById(view, id);
            if (cdVDown == null) {
                break missingId;
            }

            // The root is cast only after background and cdVDown are found. A root of the wrong
            // type that also lacks one of those reports the missing view, not a
            // ClassCastException.
            ConstraintLayout clRoot = (ConstraintLayout) view;

            id = AppResources.DrawableRes.rvMessages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(view, id);
            if (rvMessages == null) {
                break missingId;
            }

            // Reached only when all three lookups are non-null; the root goes in twice, as
            // rootView and as clRoot.
            return new FragmentLantaRenBlackBinding((ConstraintLayout) view, background, cdVDown, clRoot,
                    rvMessages);
        }
        // With only rvMessages absent, id holds AppResources.DrawableRes.rvMessages here, and its
        // resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@code FragmentLantaRenBlackBinding} instance from the layout XML file.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBlackBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams from the root's XML attributes; the caller attaches
        // the view later.
        return inflateAndAttach(inflater, null, false);
    }
}
