/*
 * Binds a style view layout whose ConstraintLayout root holds an inner ConstraintLayout and three
 * TextViews. bind finds top_layout, top_view, subtitle_view and answer_view in order, and throws a
 * NullPointerException naming the first one missing; either inflate overload ends there. Here
 * topLayout is a child found by id and is a different object from rootView. The constructor also
 * copies topLayout and topView into the contentLayout and titleView fields.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenZendaRixStyleViewBinding implements ViewBinding {

    @NonNull
    public final TextView answerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView topView;
    /** The topLayout view, under the name its view gives it. */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** The topView view, under the name its view gives it. */
    @NonNull
    public final TextView titleView;


    /**
     * The two alias assignments read topLayout and topView by simple name, so they must stay below
     * the lines that assign those final fields. Java rejects reading a blank final field before it
     * is definitely assigned.
     */
    public LayoutLantaRenZendaRixStyleViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.topLayout = constraintLayout2;
        this.topView = textView;
        this.subtitleView = textView2;
        this.answerView = textView3;
        this.contentLayout = topLayout;
        this.titleView = topView;
    }

    @NonNull
    public static LayoutLantaRenZendaRixStyleViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_voice_room_sea_turtle_soup_style_view, viewGroup, false);
        // viewGroup must be non-null when z is true, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutLantaRenZendaRixStyleViewBinding bind(@NonNull View view) {
        // top_layout is looked up first. If it is absent, none of the text views are looked up,
        // and the message names top_layout.
        int i2 = AppResources.IdRes.top_layout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
        if (constraintLayout != null) {
            i2 = AppResources.IdRes.top_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView != null) {
                i2 = AppResources.IdRes.subtitle_view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView2 != null) {
                    i2 = AppResources.IdRes.answer_view;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView3 != null) {
                        // The root cast runs here, after all four children are found. The root and
                        // the inner top_layout are passed as separate objects.
                        return new LayoutLantaRenZendaRixStyleViewBinding((ConstraintLayout) view, constraintLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutLantaRenZendaRixStyleViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached view whose root gets no LayoutParams from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
