/*
 * Binds the download progress dialog's layout to typed view fields: inflate builds the tree from
 * dialog_downloading and hands its root to bind. bind finds four text views by id and returns a
 * binding, or throws for the first one absent.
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
 * The download progress dialog (layout dialog_downloading): title, progress text, confirm and cancel. Written from DownLoadingDialog.
 */
public final class DialogDownloadingBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, which the layout's top element
     * must be.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * Private, reached only from bind once all four views are found.
     */
    private DialogDownloadingBinding(@NonNull LinearLayout rootView, @NonNull TextView textView4, @NonNull TextView textView3, @NonNull TextView textView1, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand after inflation; attachToParent true needs a non-null parent,
        // else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogDownloadingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run text_view4, 3, 1, 2, each first storing its id so a break leaves id naming
        // the view not found. A missing text_view3 stops the search before text_view1 and 2.
        missingId: {
            id = R.id.dialog_downloading_text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.dialog_downloading_text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.dialog_downloading_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_downloading_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            return new DialogDownloadingBinding((LinearLayout) rootView, textView4, textView3, textView1, textView2);
        }
        // Resolves the id to its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
