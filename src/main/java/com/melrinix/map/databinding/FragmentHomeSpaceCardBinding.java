/*
 * Keeps direct references to the views of the fragment_home_space_card layout. inflate and
 * inflateAndAttach inflate that layout and pass its root to bind. bind finds eighteen required
 * child views in a fixed nested order and throws with the resource name of the first one absent.
 * Only when every lookup succeeds does bind cast the root to ConstraintLayout and hand all views
 * to the constructor, which does nothing but store them. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSpaceCardBinding implements ViewBinding {
    /**
     * Cast to ShapeableImageView in bind; a plain ImageView with this id in the layout fails there
     * with ClassCastException, not with the missing-view error.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView badgeIcon;
    /**
     * Looked up last, so its absence is reported only after the other seventeen children were
     * found. It is a child of the root, since the root must be a ConstraintLayout.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView dateText;
    /**
     * A ConstraintLayout Group, which sets the visibility of the views it references together; it
     * is the first lookup in bind.
     */
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView locationText;
    /**
     * Typed as AppCompatTextView, unlike the other text fields, so the view with R.id.name_text
     * must be one or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView nameText;

    /**
     * The view passed to bind, cast to ConstraintLayout only after all children were found; it is
     * also what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * photoImage1 and photoImage2 share a type and sit next to each other in the constructor, so
     * swapping them at a call site compiles and binds each to the other's view.
     */
    @NonNull
    public final ShapeableImageView photoImage1;
    @NonNull
    public final ShapeableImageView photoImage2;
    @NonNull
    public final TextView priceText;
    /**
     * A plain View, so bind casts nothing for it, and any view type with R.id.overlay is accepted.
     */
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ShapeableImageView spaceImage;
    @NonNull
    public final TextView tagText;
    /**
     * Found by R.id.space_title_text, an id that differs from the field name.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Typed as AppCompatImageView, stricter than the ImageView fields beside it, so the view with
     * R.id.share_icon must be one.
     */
    @NonNull
    public final AppCompatImageView shareIcon;

    /**
     * Stores its arguments as given, with no lookups and no checks. The order differs from the
     * field declaration order, and the six TextView arguments are interchangeable by type, so
     * every call must match this order exactly, as bind does.
     */
    public FragmentHomeSpaceCardBinding(@NonNull ConstraintLayout root, @NonNull Group detailGroup,
                                        @NonNull ImageView coverImage, @NonNull ShapeableImageView avatarImage,
                                        @NonNull ShapeableImageView photoImage1, @NonNull ShapeableImageView photoImage2,
                                        @NonNull ImageView badgeIcon, @NonNull ShapeableImageView spaceImage,
                                        @NonNull AppCompatImageView shareIcon, @NonNull ImageView likeIcon,
                                        @NonNull AppCompatTextView nameText, @NonNull TextView titleText,
                                        @NonNull TextView subtitleText, @NonNull TextView priceText,
                                        @NonNull TextView locationText, @NonNull TextView dateText,
                                        @NonNull TextView tagText, @NonNull View overlay,
                                        @NonNull CardView cardView) {
        this.root = root;
        this.detailGroup = detailGroup;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.photoImage1 = photoImage1;
        this.photoImage2 = photoImage2;
        this.badgeIcon = badgeIcon;
        this.spaceImage = spaceImage;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.locationText = locationText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.overlay = overlay;
        this.cardView = cardView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is attached nowhere
     * until the caller adds it.
     */
    @NonNull
    public static FragmentHomeSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     * attachToRoot is kept false so that inflate returns the inflated root for bind rather than
     * the parent.
     */
    @NonNull
    public static FragmentHomeSpaceCardBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_space_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing-view failure leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Each successful lookup opens one more nesting level, and the constructor call sits at the
     * innermost one. It is reached only when all eighteen lookups return non-null views; a null at
     * any level skips the rest and falls to the throw below.
     */
    @NonNull
    public static FragmentHomeSpaceCardBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a failure reports the missing one
        int id = R.id.detail_group;
        // For example, if detail_group and cover_image are found but avatar_image is not, id is
        // R.id.avatar_image at the throw, so the message names avatar_image.
        Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (detailGroup != null) {
            id = R.id.cover_image;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = R.id.avatar_image;
                ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(
                        rootView, id);
                if (avatarImage != null) {
                    id = R.id.photo_image1;
                    ShapeableImageView photoImage1 = (ShapeableImageView) ViewBindings.findChildViewById(
                            rootView, id);
                    if (photoImage1 != null) {
                        id = R.id.photo_image2;
                        ShapeableImageView photoImage2 = (ShapeableImageView) ViewBindings.findChildViewById(
                                rootView, id);
                        if (photoImage2 != null) {
                            id = R.id.badge_icon;
                            ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (badgeIcon != null) {
                                id = R.id.space_image;
                                ShapeableImageView spaceImage = (ShapeableImageView) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (spaceImage != null) {
                                    id = R.id.share_icon;
                                    AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (shareIcon != null) {
                                        id = R.id.like_icon;
                                        ImageView likeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (likeIcon != null) {
                                            id = R.id.name_text;
                                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (nameText != null) {
                                                // The title is found under space_title_text;
                                                // renaming that id in the layout needs the same
                                                // change here.
                                                id = R.id.space_title_text;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(
                                                        rootView, id);
                                                if (titleText != null) {
                                                    id = R.id.subtitle_text;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(
                                                            rootView, id);
                                                    if (subtitleText != null) {
                                                        id = R.id.price_text;
                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(
                                                                rootView, id);
                                                        if (priceText != null) {
                                                            id = R.id.location_text;
                                                            TextView locationText = (TextView) ViewBindings.findChildViewById(
                                                                    rootView, id);
                                                            if (locationText != null) {
                                                                id = R.id.date_text;
                                                                TextView dateText = (TextView) ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                if (dateText != null) {
                                                                    id = R.id.tag_text;
                                                                    TextView tagText = (TextView) ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                                    if (tagText != null) {
                                                                        // No cast: findChildViewById already returns a View,
                                                                        // which is all the overlay field needs.
                                                                        id = R.id.overlay;
                                                                        View overlay = ViewBindings.findChildViewById(
                                                                                rootView, id);
                                                                        if (overlay != null) {
                                                                            id = R.id.card_view;
                                                                            CardView cardView = (CardView) ViewBindings.findChildViewById(
                                                                                    rootView, id);
                                                                            if (cardView != null) {
                                                                                // The root cast happens here, after every lookup. A
                                                                                // root that is not a ConstraintLayout fails with
                                                                                // ClassCastException only when all children exist;
                                                                                // otherwise the missing-view error comes first.
                                                                                return new FragmentHomeSpaceCardBinding(
                                                                                        (ConstraintLayout) rootView,
                                                                                        detailGroup, coverImage, avatarImage,
                                                                                        photoImage1, photoImage2, badgeIcon,
                                                                                        spaceImage, shareIcon, likeIcon,
                                                                                        nameText, titleText, subtitleText,
                                                                                        priceText, locationText,
                                                                                        dateText, tagText, overlay, cardView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/entry name, so the message shows a readable
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means callers never receive a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view that bind received, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
