/*
 * Binds the views of a room item card to typed fields: an avatar, a layout, two icons, a cover
 * image, a pulse view and two texts. inflate and inflateAttached inflate the layout resource and
 * hand its root to bind. bind resolves eight child ids one after another, each check nested inside
 * the previous one, and throws on the first id it cannot find. The root card is never looked up;
 * it is cast when the binding is built.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.RipplePulseView;
import com.melrinix.voicecall.widget.DiscussionAvatarView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenMoreRoomItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final DiscussionAvatarView avatarView;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final RipplePulseView pulseView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView countText;

    /**
     * Stores the given references as they are; checking that each view exists is left to bind.
     */
    public LayoutLantaRenMoreRoomItemBinding(@NonNull CardView rootCard, @NonNull DiscussionAvatarView avatarView, @NonNull ConstraintLayout infoLayout,
            @NonNull ImageView badgeIcon, @NonNull ShapeableImageView coverImage, @NonNull RipplePulseView pulseView, @NonNull ImageView statusIcon,
            @NonNull TextView nameText, @NonNull TextView countText) {
        this.rootCard = rootCard;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.badgeIcon = badgeIcon;
        this.coverImage = coverImage;
        this.pulseView = pulseView;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.countText = countText;
    }

    @NonNull
    public static LayoutLantaRenMoreRoomItemBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so a non-null parent can still provide layout parameters.
        // Attaching happens in the addView step, which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutRes.D0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLantaRenMoreRoomItemBinding bind(@NonNull View rootView) {
        // The lookups run in a fixed order and viewId always holds the id being searched, so the
        // first null leaves that id for the exception. A layout missing only the count text, for
        // example, passes every earlier check and reports j6.
        int viewId = AppResources.DrawableRes.e0;
        DiscussionAvatarView avatarView = (DiscussionAvatarView) ViewBindings.findChildViewById(rootView, viewId);
        if (avatarView != null) {
            viewId = AppResources.DrawableRes.W1;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (infoLayout != null) {
                viewId = AppResources.DrawableRes.e2;
                ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                if (badgeIcon != null) {
                    viewId = AppResources.DrawableRes.m2;
                    ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (coverImage != null) {
                        viewId = AppResources.DrawableRes.n2;
                        RipplePulseView pulseView = (RipplePulseView) ViewBindings.findChildViewById(rootView, viewId);
                        if (pulseView != null) {
                            viewId = AppResources.DrawableRes.b3;
                            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (statusIcon != null) {
                                viewId = AppResources.DrawableRes.g6;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (nameText != null) {
                                    viewId = AppResources.DrawableRes.j6;
                                    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (countText != null) {
                                        // The cast to CardView happens only after all eight
                                        // children were found. A layout with another root type
                                        // passes every lookup and then fails here with
                                        // ClassCastException.
                                        return new LayoutLantaRenMoreRoomItemBinding((CardView) rootView, avatarView, infoLayout, badgeIcon, coverImage,
                                                pulseView, statusIcon, nameText, countText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the NullPointerException
        // message identifies which required child is absent.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the root gets no parent-based layout parameters until a container adds
     * it.
     */
    @NonNull
    public static LayoutLantaRenMoreRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
