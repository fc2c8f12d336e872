/*
 * Wraps an inflated user-row layout and holds direct references to its ten named child views, so
 * callers read fields instead of looking views up each time. A binding comes either from a
 * LayoutInflater, through inflate or inflateAndAttach, or from an already inflated root passed
 * straight to bind. inflate and inflateAndAttach inflate the layout and then hand the root to
 * bind. bind checks every view in a fixed order and throws on the first one that is absent, so a
 * returned binding never holds a null field.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRoomSearchUserItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    /**
     * Assigns each view as given, with no checks of its own; bind calls it only after all ten
     * lookups have returned non-null views.
     */
    public LayoutRoomSearchUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
                                            @NonNull ImageView avatarBadge, @NonNull ShapeableImageView avatar,
                                            @NonNull ImageView badgeImage, @NonNull LoadingView loadingView,
                                            @NonNull AppCompatTextView nameText, @NonNull TextView subtitleText,
                                            @NonNull TextView timeText, @NonNull TextView countText,
                                            @NonNull View divider) {
        this.rootView = rootView;
        this.group = group;
        this.avatarBadge = avatarBadge;
        this.avatar = avatar;
        this.badgeImage = badgeImage;
        this.loadingView = loadingView;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, the form to use when the row's container is not
     * at hand.
     */
    @NonNull
    public static LayoutRoomSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Inflates the row against parent, optionally adds it, then binds the result; parent must be
     * non-null whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static LayoutRoomSearchUserItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while leaving the adding to the step below, so inflate returns the row's own root
        // rather than parent.
        View root = inflater.inflate(AppResources.LayoutRes.layoutRoomSearchUserItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child under rootView and builds the binding; rootView must be the
     * layout's ConstraintLayout root, or the final cast fails.
     */
    @NonNull
    public static LayoutRoomSearchUserItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each step stores the id before searching, so when a lookup returns null and breaks out,
        // id names the view that was missing: if group and avatarBadge are found but avatar is
        // not, id still holds idAvatar when the block is left.
        missingId: {
            id = AppResources.IdRes.idGroup;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = AppResources.IdRes.idAvatarBadge;
            ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
            if (avatarBadge == null) {
                break missingId;
            }

            id = AppResources.IdRes.idAvatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = AppResources.IdRes.idBadgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = AppResources.IdRes.idLoadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = AppResources.IdRes.idNameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idTimeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idCountText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root itself becomes the
            // ConstraintLayout field rather than a searched child.
            return new LayoutRoomSearchUserItemBinding((ConstraintLayout) rootView, group, avatarBadge, avatar,
                    badgeImage, loadingView, nameText, subtitleText, timeText, countText, divider);
        }
        // Turns the numeric id into its resource name so the exception message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The usual binding entry point, as the adapters call it. */
    @NonNull
    public static LayoutRoomSearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the same result as inflateAndAttach called with the same three arguments.
        return inflateAndAttach(inflater, parent, attachToParent);
    }
}
