package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.RipplePulseView;

import res.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of layout_favorite_room_item. All five children are required, including a
 * RipplePulseView under pulse_view.
 */
public final class LayoutFavoriteRoomItemBinding implements ViewBinding {

    /** Root ConstraintLayout of this layout. */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView roomImage;
    /** The roomImage view, under the name FavoriteRoomViewHolder gives it. */
    @NonNull
    public final ShapeableImageView ivLayoutIcon;

    @NonNull
    public final RipplePulseView pulseView;
    /** The pulseView view, under the name FavoriteRoomViewHolder gives it. */
    @NonNull
    public final RipplePulseView ivLayoutIcon2;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView countText;

    /**
     * @param root       The root ConstraintLayout.
     * @param roomImage  The ShapeableImageView of the room.
     * @param pulseView  The RipplePulseView.
     * @param nameText   The TextView for the room name.
     * @param detailText The TextView for the room details.
     * @param countText  The TextView for the count.
     */
    public LayoutFavoriteRoomItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ShapeableImageView roomImage,
            @NonNull RipplePulseView pulseView,
            @NonNull TextView nameText,
            @NonNull TextView detailText,
            @NonNull TextView countText
    ) {
        // The constructor parameter named root is stored as rootView, which i() returns.
        this.rootView = root;
        this.roomImage = roomImage;
        this.ivLayoutIcon = roomImage;
        this.pulseView = pulseView;
        this.ivLayoutIcon2 = pulseView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.countText = countText;
    }

    /**
     * Inflate this layout from the given LayoutInflater and attach it to the optional parent.
     */
    @NonNull
    public static LayoutFavoriteRoomItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false because with true, inflate would hand back the parent and bind
        // would look in the wrong view.
        View view = inflater.inflate(R.layout.layout_favorite_room_item, parent, false);
        if (attachToParent) {
            // The caller must supply a non-null parent when attachToParent is true, or addView
            // throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind this binding to the given root View (must be a ConstraintLayout).
     */
    @NonNull
    public static LayoutFavoriteRoomItemBinding bind(@NonNull View root) {
        // The order is iv_image, pulse_view, tv_room_name, tv_room_detail, tv_count. The first
        // null stops the chain, so later IDs go unchecked and unreported.
        int missingId;

        // Try to find the image view
        ShapeableImageView roomImage = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_image);
        if (roomImage == null) {
            missingId = R.id.iv_image;
        } else {
            // Try to find the pulse view
            RipplePulseView pulseView = (RipplePulseView) ViewBindings.findChildViewById(root, R.id.pulse_view);
            if (pulseView == null) {
                missingId = R.id.pulse_view;
            } else {
                // Try to find the name TextView
                TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_room_name);
                if (nameText == null) {
                    missingId = R.id.tv_room_name;
                } else {
                    // Try to find the detail TextView
                    TextView detailText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_room_detail);
                    if (detailText == null) {
                        missingId = R.id.tv_room_detail;
                    } else {
                        // Try to find the count TextView
                        TextView countText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_count);
                        if (countText == null) {
                            missingId = R.id.tv_count;
                        } else {
                            // All required views are found; assume root is ConstraintLayout
                            return new LayoutFavoriteRoomItemBinding(
                                    (ConstraintLayout) root,
                                    roomImage,
                                    pulseView,
                                    nameText,
                                    detailText,
                                    countText
                            );
                        }
                    }
                }
            }
        }

        // A required view is missing; throw an exception
        String missingIdName = root.getResources().getResourceName(missingId);
        // The message is the same fixed prefix plus resource name used by the other bindings.
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }

    /**
     * Inflate using the given LayoutInflater only.
     */
    @NonNull
    public static LayoutFavoriteRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The usual binding entry point, as the adapters call it. */
    @NonNull
    public static LayoutFavoriteRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent);
    }
}
