/*
 * Binds the views of the dialog_friend_add layout to typed fields for the dialog code to fill in
 * and wire up. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * up each child id in a fixed order and builds the binding only when all seven are found.
 * Otherwise it throws a NullPointerException that names the first missing id. The root itself must
 * be a CardView, because bind casts it to one.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The add-friend dialog (layout dialog_friend_add): title, the greeting input, the id line (hidden without an id), send and cancel. Written from FriendAddDialog.
 */
public final class DialogFriendAddBinding implements ViewBinding {
    /**
     * The inflated root, cast to CardView in bind. getRoot returns it, and the dialog code sets it
     * as the content view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView etLayoutId;

    @NonNull
    public final EditText editText1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    private DialogFriendAddBinding(@NonNull CardView rootView, @NonNull LinearLayout content, @NonNull TextView textView2, @NonNull TextView etLayoutId, @NonNull EditText editText1, @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.content = content;
        this.textView2 = textView2;
        this.etLayoutId = etLayoutId;
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout attributes are not resolved against any
        // container, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // is done by the explicit addView below, which means a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_friend_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogFriendAddBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id holding the first id that was
        // not found. The order of the lookups therefore decides which view the error names.
        missingId: {
            id = R.id.dialog_friend_add_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_et_layout_id;
            TextView etLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (etLayoutId == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_edit_text1;
            EditText editText1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1 == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.dialog_friend_add_text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            // All views were found. The cast assumes the layout's root element is a CardView and
            // fails with a ClassCastException otherwise.
            return new DialogFriendAddBinding((CardView) rootView, content, textView2, etLayoutId, editText1, textView1, textView3, textView4);
        }
        // getResourceName gives the package:type/entry form, which makes the message point at the
        // exact layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
