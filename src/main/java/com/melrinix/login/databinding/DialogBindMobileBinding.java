/*
 * Gives non-null typed fields for the four views of dialog_bind_mobile. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks the ids up one by one and throws on
 * the first that is absent. The private constructor runs only after all four are found, so a
 * binding never holds a null view.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The bind-phone dialog (layout dialog_bind_mobile): the number, its "get code" label, the code, and
 * the confirm button. Written from BindMobileDialog, the views it binds.
 */
public final class DialogBindMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field holds the view bind finds under a fixed id: codeInput is bind_mobile_number,
     * mobileLabel is bind_mobile_get_code, etLoginCode is bind_mobile_code and titleText is
     * bind_mobile_confirm.
     */
    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final TextView mobileLabel;

    @NonNull
    public final AppCompatEditText etLoginCode;

    @NonNull
    public final TextView titleText;

    private DialogBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText codeInput, @NonNull TextView mobileLabel, @NonNull AppCompatEditText etLoginCode, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.mobileLabel = mobileLabel;
        this.etLoginCode = etLoginCode;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent still gives the root its layout params, and
        // attaching is left to addView below.
        View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogBindMobileBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bind_mobile_number;
            AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }
            id = R.id.bind_mobile_get_code;
            TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
            if (mobileLabel == null) {
                break missingId;
            }
            id = R.id.bind_mobile_code;
            AppCompatEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (etLoginCode == null) {
                break missingId;
            }
            id = R.id.bind_mobile_confirm;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new DialogBindMobileBinding((ConstraintLayout) rootView, codeInput, mobileLabel, etLoginCode, titleText);
        }
        // For example, with bind_mobile_code absent the block breaks at the third lookup, and the
        // message ends in id/bind_mobile_code, part of the package-qualified name getResourceName
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
