/*
 * Binds the message input layout, whose root is a LinearLayout, to fields for its input container,
 * text field, emoji list, send button, at-list, word count and hint views. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind, which looks up seven children in
 * order and throws on the first one missing. The root appears twice, as rootView and innerLayout,
 * and the text field and emoji list each appear under two names, so either name of a pair reaches
 * the same view.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSendMessageInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final RecyclerView emojiList;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final RecyclerView atList;

    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final TextView hintText;

    /** The inputField view, under the name SendMessageInputLayout gives it. */
    @NonNull
    public final EditText etInput;

    /** The emojiList view, under the name SendMessageInputLayout gives it. */
    @NonNull
    public final RecyclerView emojiView;

    /**
     * Both alias fields are filled from the same arguments as their originals, so setting text
     * through etInput or inputField, or an adapter through emojiView or emojiList, acts on one
     * view.
     */
    public LayoutSendMessageInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout,
                                          @NonNull ConstraintLayout inputContainer, @NonNull EditText inputField,
                                          @NonNull RecyclerView emojiList, @NonNull ImageView sendButton,
                                          @NonNull RecyclerView atList, @NonNull TextView wordCountText,
                                          @NonNull TextView hintText) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.emojiList = emojiList;
        this.sendButton = sendButton;
        this.atList = atList;
        this.wordCountText = wordCountText;
        this.hintText = hintText;
        this.etInput = inputField;
        this.emojiView = emojiList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSendMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is added with addView
     * rather than by the inflater.
     */
    @NonNull
    public static LayoutSendMessageInputBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(AppResources.LayoutRes.layoutSendMessageInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSendMessageInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id is set before each lookup, so a break leaves id naming the missing view; for example,
        // if only the send button is absent, the message reports idSendButton.
        missingId: {
            // innerLayout is the root cast to LinearLayout, not a looked-up child, so it needs no
            // null check and is the same object as rootView; a root of any other type throws
            // ClassCastException here.
            LinearLayout innerLayout = (LinearLayout) rootView;

            id = AppResources.IdRes.idInputContainer;
            ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = AppResources.IdRes.idInputField;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = AppResources.IdRes.idEmojiList;
            RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
            if (emojiList == null) {
                break missingId;
            }

            id = AppResources.IdRes.idSendButton;
            ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = AppResources.IdRes.idAtList;
            RecyclerView atList = ViewBindings.findChildViewById(rootView, id);
            if (atList == null) {
                break missingId;
            }

            id = AppResources.IdRes.idWordCountText;
            TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
            if (wordCountText == null) {
                break missingId;
            }

            id = AppResources.IdRes.idInputHintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            return new LayoutSendMessageInputBinding((LinearLayout) rootView, innerLayout, inputContainer,
                    inputField, emojiList, sendButton, atList, wordCountText, hintText);
        }
        // getResourceName resolves the stored id to its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
