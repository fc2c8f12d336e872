/*
 * Holds typed references to the five icon-and-label pairs of a long-press message menu, read out
 * of one inflated ConstraintLayout. Callers either inflate the layout named by
 * ResourceIds.LayoutIds.dialogMessageLongClickPopup through an inflate method, which ends in
 * inflateAndAttach and then bind, or pass an already inflated root straight to bind. bind looks up
 * all ten child views by id and builds the binding only when every one is found; otherwise it
 * throws. Three pairs are also exposed under revoke, copy and forward names that point at the same
 * view objects.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds;

/**
 * dialog 消息长按菜单
 */
public final class DialogMessageLongClickPopupBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
     * any other type fails with a ClassCastException, but only once all children have been found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Icons and labels are kept in two ordered runs, each filled from the popup id of the same
     * position, and the alias fields pair them by position, e.g. firstIcon with firstLabel.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;
    /** The firstIcon view, under the name its view holders give it. */
    @NonNull
    public final ImageView ivMessageRevoke;

    /** The firstLabel view, under the name its view holders give it. */
    @NonNull
    public final TextView tvMessageRevoke;

    /** The thirdIcon view, under the name its view holders give it. */
    @NonNull
    public final ImageView ivMessageCopy;

    /** The thirdLabel view, under the name its view holders give it. */
    @NonNull
    public final TextView tvMessageCopy;

    /** The fifthIcon view, under the name its view holders give it. */
    @NonNull
    public final ImageView ivMessageForward;

    /** The fifthLabel view, under the name its view holders give it. */
    @NonNull
    public final TextView tvMessageForward;


    /**
     * Stores the ten looked-up views and then fills the six alias fields from them, so no view is
     * created here and the binding holds 11 distinct view objects across 17 fields.
     */
    public DialogMessageLongClickPopupBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView firstIcon,
                                              @NonNull ImageView secondIcon,
                                              @NonNull ImageView thirdIcon,
                                              @NonNull ImageView fourthIcon,
                                              @NonNull ImageView fifthIcon,
                                              @NonNull TextView firstLabel,
                                              @NonNull TextView secondLabel,
                                              @NonNull TextView thirdLabel,
                                              @NonNull TextView fourthLabel,
                                              @NonNull TextView fifthLabel) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        // Aliases are set from the constructor arguments rather than looked up again, so
        // ivMessageRevoke is firstIcon and a listener set through either name lands on the same
        // view.
        this.ivMessageRevoke = firstIcon;
        this.tvMessageRevoke = firstLabel;
        this.ivMessageCopy = thirdIcon;
        this.tvMessageCopy = thirdLabel;
        this.ivMessageForward = fifthIcon;
        this.tvMessageForward = fifthLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's layout_ attributes are not turned into layout params, so the
     * caller's container decides how the root is sized.
     */
    @NonNull
    public static DialogMessageLongClickPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /** The usual ViewBinding signature, as the popup calls it. */
    @NonNull
    public static DialogMessageLongClickPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Delegates unchanged, so callers using the three-argument ViewBinding shape run the same
        // code as inflateAndAttach.
        return inflateAndAttach(inflater, parent, attachToParent);
    }

    @NonNull
    public static DialogMessageLongClickPopupBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        int LayoutId = ResourceIds.LayoutIds.dialogMessageLongClickPopup;
        // attachToRoot stays false even when attachToParent is true, so inflate returns the
        // layout's own root rather than the parent, which is what bind needs; the parent, if
        // given, only supplies layout params here.
        final android.view.View view = inflater.inflate(LayoutId, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogMessageLongClickPopupBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the throw can still name the
        // lookup that failed.
        int id;
        // Each lookup writes its id first and breaks out on null, and the block returns only when
        // all ten succeed. Example: if popupThirdIcon is absent, id still holds that value at the
        // break, the two icons already found are discarded, and the message names the third icon's
        // resource.
        missingId: {
            id = ResourceIds.ViewIds.popupFirstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.popupSecondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.popupThirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.popupFourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupFifthIcon;
            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupFirstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupSecondLabel;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupThirdLabel;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupFourthLabel;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = ResourceIds.ViewIds.popupFifthLabel;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }
            // The root is cast only here, after every lookup, so a missing child is reported
            // before a wrong root type would be.
            return new DialogMessageLongClickPopupBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, fifthIcon, firstLabel, secondLabel, thirdLabel, fourthLabel,
                    fifthLabel);
        }
        // Reached only through a break; getResourceName turns the failing int id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
