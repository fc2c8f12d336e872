/*
 * Holds typed references to the views of the dialog_tip layout, whose root is a CardView
 * containing a NestedScrollView, a ProgressBar and four TextViews. inflate and inflateWithParent
 * build the view tree from the layout and pass it to bind, which finds each child by ID and
 * constructs the binding. getRoot returns the CardView. Every field is final and set once in the
 * constructor.
 */
package com.melrinix.command.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class DialogTipBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvClose;

    public DialogTipBinding(@NonNull CardView cardView, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = cardView;
        this.scrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.tvTitle = textView;
        this.tvMessage = textView2;
        this.tvOk = textView3;
        this.tvClose = textView4;
    }

    @NonNull
    public static DialogTipBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the inflated root rather
        // than the parent, with the parent only supplying layout params. The view is then added by
        // hand, which keeps bind working on the dialog's own root in both cases.
        View inflate = layoutInflater.inflate(R.layout.dialog_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order, and id is reassigned before each lookup so that
        // the exception below names the first ID that was not found. For example, if tv_title is
        // absent the message reports tv_title, and tv_message, tv_ok and tv_close are never
        // searched.
        int id = R.id.scrollView;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
        if (nestedScrollView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_message;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.tv_ok;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.tv_close;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                // The root is cast rather than looked up, so a root that is not a
                                // CardView fails with ClassCastException instead of the
                                // missing-view exception.
                                return new DialogTipBinding((CardView) view, nestedScrollView, progressBar, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root view gets no layout params generated from one.
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
