/*
 * Shows an image cropped to fill a rounded shape whose corner radius is half the size passed at
 * construction, which makes a square view of that size a circle.
 */
package com.melrinix.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

@SuppressLint("ViewConstructor")
public final class CircleImageView extends ShapeableImageView {

    public final int size;

    public CircleImageView(Context context, int size) {
        super(context);

        this.size = size;

        // Corner family 0 is rounded; this 1px radius applies until the first layout with a width.
        setShapeAppearanceModel(new ShapeAppearanceModel.Builder().setAllCorners(0, 1f).build());
        // Once laid out, round the corners by half of the configured size
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (getWidth() > 0) {
                // A size of 40 gives 20px corners.
                setShapeAppearanceModel(new ShapeAppearanceModel.Builder().setAllCorners(0, this.size / 2f).build());
            }
        });
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public final int getSize() {
        return this.size;
    }
}
