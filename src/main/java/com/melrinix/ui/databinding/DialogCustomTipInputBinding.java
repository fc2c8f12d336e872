/*
 * Binds the tip input dialog's layout to typed view fields: inflate builds the tree from
 * dialog_custom_tip_input and passes its root to bind. bind finds eight required views by id and
 * either returns a binding or throws for the first one absent. The progress bar and input are
 * plain fields, so showing progress or reading text is left to the caller.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The input dialog with a tip (layout dialog_custom_tip_input): title, the scrolling message, the input, confirm and cancel, and the progress shown while confirming. Written from CustomTipInputDialog.
 */
public final class DialogCustomTipInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to CardView, so the layout's top element must be
     * that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout content;

    /**
     * textView4 through textView1 are numbered by their ids, not by search order; bind looks them
     * up as 4, 3, 2, 1 between the other views.
     */
    @NonNull
    public final TextView textView4;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final EditText tipInput;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, reached only from bind once all eight views are found.
     */
    private DialogCustomTipInputBinding(@NonNull CardView rootView, @NonNull LinearLayout content, @NonNull TextView textView4, @NonNull NestedScrollView scrollView, @NonNull TextView textView3, @NonNull EditText tipInput, @NonNull TextView textView2, @NonNull TextView textView1, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.content = content;
        this.textView4 = textView4;
        this.scrollView = scrollView;
        this.textView3 = textView3;
        this.tipInput = tipInput;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomTipInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomTipInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attachToParent true adds the root by hand and needs
        // a non-null parent, else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_custom_tip_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogCustomTipInputBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id on the missing view. The order is
        // content, text_view4, scroll_view, text_view3, tip_input, text_view2, text_view1,
        // progress_bar; for example, a missing tip_input means the last three are never searched.
        missingId: {
            id = R.id.dialog_custom_tip_input_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_tip_input;
            EditText tipInput = ViewBindings.findChildViewById(rootView, id);
            if (tipInput == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_custom_tip_input_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new DialogCustomTipInputBinding((CardView) rootView, content, textView4, scrollView, textView3, tipInput, textView2, textView1, progressBar);
        }
        // Resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
