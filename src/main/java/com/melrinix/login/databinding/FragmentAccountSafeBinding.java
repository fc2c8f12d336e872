/*
 * Binds twelve views of fragment_account_safe to final typed fields: a back image, five row
 * containers each paired with a status text, and a close-account text. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves the ids in a fixed order and throws
 * on the first that is absent. The private constructor therefore only receives found views.
 * getRoot returns the root ConstraintLayout that holds them.
 */
package com.melrinix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The account-security page (layout fragment_account_safe): a row each for the phone, WeChat, Douyin
 * and QQ bindings and the real-name check, each with its status text, and closing the account.
 * Written from AccountSafeFragment, the views it binds.
 */
public final class FragmentAccountSafeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * iconImage is account_safe_back, and titleText, the last field, is
     * account_safe_close_account.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Rows and status texts come in pairs. passwordRow and noteText are the phone row and status,
     * deviceRow and footerTextTwo are WeChat, securityRow and descriptionText are Douyin, phoneRow
     * and hintText are QQ, and emailRow and actionText are identity.
     */
    @NonNull
    public final ConstraintLayout passwordRow;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout deviceRow;

    @NonNull
    public final TextView footerTextTwo;

    @NonNull
    public final ConstraintLayout securityRow;

    @NonNull
    public final TextView descriptionText;

    /**
     * phoneRow holds account_safe_qq_row; the phone row itself is passwordRow.
     */
    @NonNull
    public final ConstraintLayout phoneRow;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout emailRow;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in the order bind finds the views. Adding a view means changing this list,
     * the fields and the final new call together.
     */
    private FragmentAccountSafeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout passwordRow, @NonNull TextView noteText, @NonNull ConstraintLayout deviceRow, @NonNull TextView footerTextTwo, @NonNull ConstraintLayout securityRow, @NonNull TextView descriptionText, @NonNull ConstraintLayout phoneRow, @NonNull TextView hintText, @NonNull ConstraintLayout emailRow, @NonNull TextView actionText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.passwordRow = passwordRow;
        this.noteText = noteText;
        this.deviceRow = deviceRow;
        this.footerTextTwo = footerTextTwo;
        this.securityRow = securityRow;
        this.descriptionText = descriptionText;
        this.phoneRow = phoneRow;
        this.hintText = hintText;
        this.emailRow = emailRow;
        this.actionText = actionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the flag only decides whether addView puts the root into
        // parent afterwards.
        View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentAccountSafeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search below rootView, so the root itself is never matched by these ids.
            id = R.id.account_safe_back;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.account_safe_phone_row;
            ConstraintLayout passwordRow = ViewBindings.findChildViewById(rootView, id);
            if (passwordRow == null) {
                break missingId;
            }
            id = R.id.account_safe_phone_status;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.account_safe_wechat_row;
            ConstraintLayout deviceRow = ViewBindings.findChildViewById(rootView, id);
            if (deviceRow == null) {
                break missingId;
            }
            // Suppose account_safe_wechat_status is absent. The back view, phone row, phone status
            // and WeChat row are all found first, then the block breaks with id still set to
            // wechat_status. The Douyin, QQ, identity and close-account ids are never looked up.
            id = R.id.account_safe_wechat_status;
            TextView footerTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (footerTextTwo == null) {
                break missingId;
            }
            id = R.id.account_safe_douyin_row;
            ConstraintLayout securityRow = ViewBindings.findChildViewById(rootView, id);
            if (securityRow == null) {
                break missingId;
            }
            id = R.id.account_safe_douyin_status;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.account_safe_qq_row;
            ConstraintLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }
            id = R.id.account_safe_qq_status;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.account_safe_identity_row;
            ConstraintLayout emailRow = ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }
            id = R.id.account_safe_identity_status;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.account_safe_close_account;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The twelve found views go in as they were looked up. The cast assumes the layout's
            // root is a ConstraintLayout.
            return new FragmentAccountSafeBinding((ConstraintLayout) rootView, iconImage, passwordRow, noteText, deviceRow, footerTextTwo, securityRow, descriptionText, phoneRow, hintText, emailRow, actionText, titleText);
        }
        // The message is "Missing required view with ID: " followed by the package-qualified name,
        // for example one ending in id/account_safe_wechat_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
