package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.RipplePulseView;

import res.R;

import annotation.NonNull2;
import annotation.Nullable2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of layout_favorite_room_item. All five children are required, including a
 * RipplePulseView under pulse_view.
 */
public final class LayoutFavoriteRoomItemBinding implements b_2 {

    /** Root ConstraintLayout of this layout. */
    @NonNull2
    public final ConstraintLayout rootView;

    @NonNull2
    public final ShapeableImageView roomImage;

    @NonNull2
    public final RipplePulseView pulseView;

    @NonNull2
    public final TextView nameText;

    @NonNull2
    public final TextView detailText;

    @NonNull2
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
            @NonNull2 ConstraintLayout root,
            @NonNull2 ShapeableImageView roomImage,
            @NonNull2 RipplePulseView pulseView,
            @NonNull2 TextView nameText,
            @NonNull2 TextView detailText,
            @NonNull2 TextView countText
    ) {
        // The constructor parameter named root is stored as rootView, which i() returns.
        this.rootView = root;
        this.roomImage = roomImage;
        this.pulseView = pulseView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.countText = countText;
    }

    /**
     * Inflate this layout from the given LayoutInflater and attach it to the optional parent.
     */
    @NonNull2
    public static LayoutFavoriteRoomItemBinding inflateWithParent(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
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
    @NonNull2
    public static LayoutFavoriteRoomItemBinding bind(@NonNull2 View root) {
        // The order is iv_image, pulse_view, tv_room_name, tv_room_detail, tv_count. The first
        // null stops the chain, so later IDs go unchecked and unreported.
        int missingId;

        // Try to find the image view
        ShapeableImageView roomImage = (ShapeableImageView) c_2.a(root, R.id.iv_image);
        if (roomImage == null) {
            missingId = R.id.iv_image;
        } else {
            // Try to find the pulse view
            RipplePulseView pulseView = (RipplePulseView) c_2.a(root, R.id.pulse_view);
            if (pulseView == null) {
                missingId = R.id.pulse_view;
            } else {
                // Try to find the name TextView
                TextView nameText = (TextView) c_2.a(root, R.id.tv_room_name);
                if (nameText == null) {
                    missingId = R.id.tv_room_name;
                } else {
                    // Try to find the detail TextView
                    TextView detailText = (TextView) c_2.a(root, R.id.tv_room_detail);
                    if (detailText == null) {
                        missingId = R.id.tv_room_detail;
                    } else {
                        // Try to find the count TextView
                        TextView countText = (TextView) c_2.a(root, R.id.tv_count);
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
    @NonNull2
    public static LayoutFavoriteRoomItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Returns the root passed to the constructor, typed as ConstraintLayout.
     */
    @NonNull2
    @Override
    public ConstraintLayout i() {
        return rootView;
    }
}
