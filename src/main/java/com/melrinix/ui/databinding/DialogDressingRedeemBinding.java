/*
 * Binds the dressing redeem sheet's layout to typed view fields: inflate builds the tree from
 * dialog_dressing_redeem and passes its root to bind. bind finds seven required views by id, among
 * them two layouts and a RecyclerView, and either returns a binding or throws for the first one
 * absent. No state beyond those views is kept.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The dressing redeem sheet (layout dialog_dressing_redeem): the items, their price, the points balance with its recharge entry, and redeem. Written from DressingRedeemDialog.
 */
public final class DialogDressingRedeemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, and the inner linearLayout and
     * linearLayout2 are separate views found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView1;

    /**
     * Bound from dialog_dressing_redeem_recycler_view; the binding only holds it and attaches no
     * adapter here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView5;

    /**
     * Private, reached only from bind once all seven views are found.
     */
    private DialogDressingRedeemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull RecyclerView recyclerView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDressingRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDressingRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true adds the root by hand and needs a
        // non-null parent, else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_dressing_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogDressingRedeemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the missing view.
        // The order is linear_layout, text_view1, recycler_view, text_view2, text_view3,
        // linear_layout2, text_view5; for example, a missing recycler_view means the last four are
        // never searched.
        missingId: {
            id = R.id.dialog_dressing_redeem_linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_linear_layout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.dialog_dressing_redeem_text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            return new DialogDressingRedeemBinding((LinearLayout) rootView, linearLayout, textView1, recyclerView, textView2, textView3, linearLayout2, textView5);
        }
        // Resolves the id to its resource name so the message names the view, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
