/*
 * Binds a FrameLayout-rooted gift item made of three text views, two LinearLayout containers and
 * one shaped image, with the image also exposed under a second field name. inflate builds and
 * optionally attaches the tree, then bind resolves six ids in declaration order. bind returns a
 * binding only if all six exist; otherwise it throws a NullPointerException carrying the resource
 * name of the first id it failed to find.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRoomGiftItemBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final TextView text1;
    /**
     * The two LinearLayout fields are containers within the tree, so a caller can act on a whole
     * container at once rather than on each child.
     */
    @NonNull public final LinearLayout group1;
    @NonNull public final TextView text2;
    @NonNull public final LinearLayout group2;
    @NonNull public final ShapeableImageView image;

    /** image under the name its callers read. */
    @NonNull
    public final ShapeableImageView ivDialogIcon;
    @NonNull public final TextView text3;

    public LayoutRoomGiftItemBinding(@NonNull FrameLayout root, @NonNull TextView text1, @NonNull LinearLayout group1, @NonNull TextView text2, @NonNull LinearLayout group2, @NonNull ShapeableImageView image, @NonNull TextView text3) {
        this.root = root;
        this.text1 = text1;
        this.group1 = group1;
        this.text2 = text2;
        this.group2 = group2;
        this.image = image;
        // ivDialogIcon and image are the same ShapeableImageView, so setting an image through
        // either name changes the one view on screen.
        this.ivDialogIcon = image;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout.roomGiftItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomGiftItemBinding bind(@NonNull View view) {
        // Lookups run text1, group1, text2, group2, image, text3. With group2 absent, four lookups
        // run, id is left at roomGiftGroup2Id, and that id is reported.
        int id = AppResources.Id.roomGiftText1Id;
        TextView text1 = ViewBindings.findChildViewById(view, id);
        if (text1 != null) {
            id = AppResources.Id.roomGiftGroup1Id;
            LinearLayout group1 = ViewBindings.findChildViewById(view, id);
            if (group1 != null) {
                id = AppResources.Id.roomGiftText2Id;
                TextView text2 = ViewBindings.findChildViewById(view, id);
                if (text2 != null) {
                    id = AppResources.Id.roomGiftGroup2Id;
                    LinearLayout group2 = ViewBindings.findChildViewById(view, id);
                    if (group2 != null) {
                        id = AppResources.Id.roomGiftImageId;
                        ShapeableImageView image = ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = AppResources.Id.roomGiftText3Id;
                            TextView text3 = ViewBindings.findChildViewById(view, id);
                            if (text3 != null) {
                                // The cast requires the passed view to be a FrameLayout; it runs
                                // only after all six children were found.
                                return new LayoutRoomGiftItemBinding((FrameLayout) view, text1, group1, text2, group2, image, text3);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from id at the moment the chain broke, never from a later id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
