/*
 * Binds a toast layout: a LinearLayout root holding an icon and a message text. bind looks up
 * toast_icon, then toast_text, and throws a NullPointerException naming the first id it cannot
 * find. Both inflate methods finish in bind.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenToastBinding implements ViewBinding {

    /**
     * Filled from the id toast_icon.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Filled from the id toast_text.
     */
    @NonNull
    public final TextView messageView;

    @NonNull
    public final LinearLayout rootView;

    public LayoutLantaRenToastBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.iconView = imageView;
        this.messageView = textView;
    }

    @NonNull
    public static LayoutLantaRenToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_toast, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenToastBinding bind(@NonNull View view) {
        // If toast_icon is absent, toast_text is never looked up, and the message names
        // toast_icon.
        int i2 = AppResources.IdRes.toast_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = AppResources.IdRes.toast_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                // The LinearLayout cast runs last, so a wrong root type is reported only after
                // both children are found.
                return new LayoutLantaRenToastBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
