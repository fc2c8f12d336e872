/*
 * Binds the retry dialog's layout to typed view fields: inflate builds the tree from
 * dialog_common_retry and hands its root to bind. bind finds the four text views by id and either
 * returns a binding or throws for the first one absent.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The retry dialog (layout dialog_common_retry): title, message, confirm and cancel. Written from RetryDialog.
 */
public final class DialogCommonRetryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must
     * be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so a binding exists only after bind has found all four views.
     */
    private DialogCommonRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView textView4, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = rootView;
        this.textView4 = textView4;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater; attachToParent true requires a
        // non-null parent, else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_common_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogCommonRetryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run text_view4, 1, 2, 3 in that order, each first storing its id so a break
        // leaves id naming the missing view. With text_view1 absent, text_view2 and 3 are never
        // searched.
        missingId: {
            id = R.id.dialog_common_retry_text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.dialog_common_retry_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_common_retry_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.dialog_common_retry_text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            return new DialogCommonRetryBinding((LinearLayout) rootView, textView4, textView1, textView2, textView3);
        }
        // Resolves the id to its resource name so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
