/*
 * Binds the views of a settings item layout: a ConstraintLayout root holding one image and three
 * text views. Either inflate overload ends in bind. bind casts the root first, then finds the four
 * children in order, and throws a NullPointerException naming the first missing id. The root is
 * stored as both rootView and topLayout.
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

public final class LayoutLantaRenSettings10001ItemBinding implements ViewBinding {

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

    public LayoutLantaRenSettings10001ItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.topLayout = constraintLayout2;
        this.img = imageView;
        this.titleTv = textView;
        this.msgTv = textView2;
        this.temp = textView3;
    }

    @NonNull
    public static LayoutLantaRenSettings10001ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_settings_10001_item, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenSettings10001ItemBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i2 is reassigned before each lookup, so on failure it names the child that was not
        // found. For example, if img and title_tv are found but msg_tv is not, the message names
        // msg_tv.
        int i2 = AppResources.IdRes.img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = AppResources.IdRes.title_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = AppResources.IdRes.msg_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = AppResources.IdRes.temp;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        // The same root fills both rootView and topLayout. The three TextViews
                        // must follow the constructor order title, message, temp, because a swap
                        // would still compile.
                        return new LayoutLantaRenSettings10001ItemBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenSettings10001ItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
