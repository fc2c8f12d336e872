/*
 * Binds the exchange code dialog's layout to typed view fields: inflate builds the tree from
 * dialog_exchange_gift_code and passes its root to bind. bind finds the code input, two text views
 * and a progress bar by id, and returns a binding or throws for the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The exchange code dialog (layout dialog_exchange_gift_code): the code input, cancel and redeem, and the progress shown while redeeming. Written from ExchangeGiftCodeDialog.
 */
public final class DialogExchangeGiftCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must
     * be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Private, reached only from bind once all four views are found.
     */
    private DialogExchangeGiftCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExchangeGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeGiftCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand; attachToParent true needs a non-null parent, else addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_exchange_gift_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogExchangeGiftCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run code_input, text_view1, text_view2, pb_loading, each first storing its id so
        // a break leaves id naming the view not found. A missing code_input stops the search
        // before the other three.
        missingId: {
            id = R.id.dialog_exchange_gift_code_code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.dialog_exchange_gift_code_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_exchange_gift_code_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.dialog_exchange_gift_code_pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }
            return new DialogExchangeGiftCodeBinding((LinearLayout) rootView, codeInput, textView1, textView2, pbLoading);
        }
        // Resolves the id to its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
