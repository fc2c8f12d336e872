/*
 * Binds the resend-message dialog layout, whose root is a CardView, to typed fields: a progress
 * bar, title, message, retry and cancel texts and two separator views. inflate and
 * inflateAndAttach inflate ResourceIds.LayoutIds.dialogResendMessage and hand the root to bind,
 * which finds the seven children by id and throws naming the first one missing. The progress bar
 * and message view are also reachable as pbLoading and tvLayoutConfirm, which reference the same
 * objects.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds;

/**
 * 重发消息对话框
 */
public final class DialogResendMessageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView retryView;

    @NonNull
    public final TextView cancelView;

    /**
     * Separators are typed as plain View, so any view class under those ids satisfies the lookup.
     */
    @NonNull
    public final View firstSeparator;

    @NonNull
    public final View secondSeparator;
    /** The progressBar view, under the name its view holders give it. */
    @NonNull
    public final ProgressBar pbLoading;

    /** The messageView view, under the name its view holders give it. */
    @NonNull
    public final TextView tvLayoutConfirm;


    /**
     * pbLoading and tvLayoutConfirm are filled from the same arguments as progressBar and
     * messageView, so showing or hiding either name affects one view.
     */
    public DialogResendMessageBinding(@NonNull CardView rootView,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull TextView titleView,
                                      @NonNull TextView messageView,
                                      @NonNull TextView retryView,
                                      @NonNull TextView cancelView,
                                      @NonNull View firstSeparator, @NonNull View secondSeparator) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.messageView = messageView;
        this.retryView = retryView;
        this.cancelView = cancelView;
        this.firstSeparator = firstSeparator;
        this.secondSeparator = secondSeparator;
        this.pbLoading = progressBar;
        this.tvLayoutConfirm = messageView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root CardView's layout_ attributes are not applied as layout
        // params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogResendMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        int LayoutId = ResourceIds.LayoutIds.dialogResendMessage;
        // attachToRoot stays false so inflate returns the CardView itself; attaching, when asked,
        // is done by addView, which requires a non-null parent.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogResendMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and the first null breaks out with id still holding that
            // lookup's value; e.g. a missing resendRetry is reported by name even though the three
            // earlier views were found.
            id = ResourceIds.ViewIds.resendProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.resendTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.resendMessage;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.resendRetry;
            TextView retryView = ViewBindings.findChildViewById(rootView, id);
            if (retryView == null) {
                break missingId;
            }

            // The cancel view is found through the labelText id, the same id
            // FragmentConversionBinding uses for its eighth label, so this layout must declare a
            // TextView under it.
            id = ResourceIds.ViewIds.labelText;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.resendFirstSeparator;
            View firstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (firstSeparator == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.resendSecondSeparator;
            View secondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (secondSeparator == null) {
                break missingId;
            }
            // The root is cast to CardView only after all seven children are found; a root of
            // another type fails here with a ClassCastException.
            return new DialogResendMessageBinding((CardView) rootView, progressBar, titleView, messageView,
                    retryView, cancelView, firstSeparator, secondSeparator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
