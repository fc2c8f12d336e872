/*
 * Binds the normal variant of the gift display row to typed fields: a LinearLayout root, two rows,
 * a title, an image, a value, a shaped image and a caption. Its field set matches the height
 * variant, but it inflates its own layout and looks the views up under normal_ ids. inflate hands
 * the inflated root to bind. bind either returns a fully populated instance or throws, naming the
 * first id it failed to find.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.auth.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftNormalDisplayViewBinding implements ViewBinding {
    @NonNull
    public final TextView captionView;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView shapeImageView;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Arguments follow the lookup order in bind rather than the field order. Several share a type:
     * the root and the two rows are all LinearLayouts, and title, value and caption are all
     * TextViews. A swap of same-typed arguments compiles but binds the wrong view.
     */
    public GiftNormalDisplayViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull TextView valueView, @NonNull ShapeableImageView shapeImageView, @NonNull TextView captionView) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleView = titleView;
        this.imageView = imageView;
        this.valueView = valueView;
        this.shapeImageView = shapeImageView;
        this.captionView = captionView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GiftNormalDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftNormalDisplayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout root; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(AppResources.Layout2.gift_normal_display_view, parent, false);
        // Needs a non-null parent when true; the one-argument overload always passes false and
        // leaves parent unused.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftNormalDisplayViewBinding bind(@NonNull View rootView) {
        // first_row is shared with the height variant, while the second row and the remaining
        // views come from normal_ ids. Each bind searches only below its own root, so a shared id
        // causes no clash.
        int id = AppResources.Id.first_row;
        // A missing id gives null; a view of another type under this id makes the cast throw
        // instead.
        LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstRow != null) {
            int id2 = AppResources.Id.normal_row;
            LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (secondRow != null) {
                int id3 = AppResources.Id.normal_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (titleView != null) {
                    int id4 = AppResources.Id.normal_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (imageView != null) {
                        int id5 = AppResources.Id.normal_value;
                        TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (valueView != null) {
                            int id6 = AppResources.Id.normal_shape_image;
                            ShapeableImageView shapeImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (shapeImageView != null) {
                                int id7 = AppResources.Id.normal_caption;
                                TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (captionView != null) {
                                    // Returned only when all seven lookups succeeded; the root
                                    // itself must be a LinearLayout or the cast throws.
                                    return new GiftNormalDisplayViewBinding((LinearLayout) rootView, firstRow, secondRow, titleView, imageView, valueView, shapeImageView, captionView);
                                }
                                // Each else branch stores the failing lookup's id. For example, if
                                // normal_image is missing, id becomes id4 and normal_value,
                                // normal_shape_image and normal_caption are never searched.
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Runs after the first failed lookup; getResourceName supplies the readable name and
        // throws Resources.NotFoundException itself if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
