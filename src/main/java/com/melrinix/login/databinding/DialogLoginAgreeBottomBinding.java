/*
 * Wraps the dialog_login_agree_bottom layout in a binding with one final field for each of its
 * four text views. inflate creates the view tree and hands its root to bind. bind resolves the ids
 * in order and, on the first one it cannot find, throws with that id's resource name instead of
 * returning. getRoot exposes the top ConstraintLayout, whose children the fields point into.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The agreement sheet before a login (layout dialog_login_agree_bottom): the privacy-policy and
 * user-agreement links, "disagree" and "agree". Written from LoginAgreeBottomSheet.
 */
public final class DialogLoginAgreeBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields map to ids as bind finds them: subtitleText is login_agree_privacy_link, cancelText
     * is login_agree_user_link, privacyText is login_agree_disagree and titleText is
     * login_agree_agree.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView titleText;

    private DialogLoginAgreeBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText, @NonNull TextView cancelText, @NonNull TextView privacyText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.cancelText = cancelText;
        this.privacyText = privacyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginAgreeBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginAgreeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_login_agree_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogLoginAgreeBottomBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below.
        missingId: {
            id = R.id.login_agree_privacy_link;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.login_agree_user_link;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.login_agree_disagree;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }
            id = R.id.login_agree_agree;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new DialogLoginAgreeBottomBinding((ConstraintLayout) rootView, subtitleText, cancelText, privacyText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
