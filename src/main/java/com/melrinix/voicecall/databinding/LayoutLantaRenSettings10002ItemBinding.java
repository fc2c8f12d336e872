/*
 * Binds a second settings item layout with the same shape as the 10001 item: a ConstraintLayout
 * root, one image and three text views, with the root stored as rootView and topLayout. Here the
 * img and temp fields are filled from the ids icon_img and temp_tv, so a layout bound by this
 * class must carry those ids. Either inflate method ends in bind, which throws a
 * NullPointerException naming the first missing id.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenSettings10002ItemBinding implements ViewBinding {

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView temp;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout topLayout;

    public LayoutLantaRenSettings10002ItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.topLayout = constraintLayout2;
        this.img = imageView;
        this.titleTv = textView;
        this.msgTv = textView2;
        this.temp = textView3;
    }

    @NonNull
    public static LayoutLantaRenSettings10002ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_settings_10002_item, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenSettings10002ItemBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every child is present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // The img field is filled from icon_img, not from an id named img.
        int i2 = AppResources.IdRes.icon_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = AppResources.IdRes.title_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = AppResources.IdRes.msg_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    // The temp field comes from temp_tv. If only this view is missing, the
                    // exception names temp_tv.
                    i2 = AppResources.IdRes.temp_tv;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        // The root fills both rootView and topLayout. The TextViews must stay in
                        // constructor order: title, message, temp.
                        return new LayoutLantaRenSettings10002ItemBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenSettings10002ItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
