/*
 * Binds a layout rooted at a CardView to an input field, an avatar image and two text views.
 * inflate and inflateWithParent inflate the layout and call bind, which looks up four children by
 * id, throws on the first one missing, and builds the binding.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

public final class DialogSocialPublishMessageBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText messageInput;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    public DialogSocialPublishMessageBinding(
            @NonNull CardView cardView,
            @NonNull EditText messageInput,
            @NonNull ShapeableImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull TextView timeText
    ) {
        this.cardView = cardView;
        this.messageInput = messageInput;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @NonNull
    public static DialogSocialPublishMessageBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is done by hand after inflating with attachToRoot false, so bind always gets
        // the layout's own root and not the parent.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogSocialPublishMessage, parent, false);
        // true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogSocialPublishMessageBinding.bind(view);
    }

    @NonNull
    public static DialogSocialPublishMessageBinding bind(@NonNull View view) {
        int id = ResourceIds.ViewIds.publishMessageInput;
        EditText input = ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The avatar uses the id dialogImage, which the other dialog layouts here reuse for
        // different widgets. Lookups only search this view's descendants, so the shared id does
        // not clash.
        id = ResourceIds.ViewIds.dialogImage;
        ShapeableImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // nameText and timeText come from the general ids dialogText and secondaryText, not from
        // ids specific to this layout.
        id = ResourceIds.ViewIds.dialogText;
        TextView text2 = ViewBindings.findChildViewById(view, id);
        if (text2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.secondaryText;
        TextView text3 = ViewBindings.findChildViewById(view, id);
        if (text3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast to CardView only here, after every child check, so a missing child is
        // reported before a wrong root type. The argument order matches the constructor and
        // decides which TextView becomes nameText and which becomes timeText.
        return new DialogSocialPublishMessageBinding((CardView) view, input, image, text2, text3);
    }

    @NonNull
    public static DialogSocialPublishMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSocialPublishMessageBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Returns the same view that bind received.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return cardView;
    }
}
