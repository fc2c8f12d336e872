/*
 * Binds a dialog layout rooted at a FrameLayout to nineteen typed fields: a name input, two
 * shapeable images, several image views, text labels and three dividers. bind runs eighteen id
 * lookups in a fixed order, each throwing NullPointerException with the resource name when the
 * view is absent, then passes the results by position to the constructor. inflate and
 * inflateWithParent only inflate the layout and defer to bind. Several constructor parameters are
 * stored under fields with different names, so the constructor shows which widget ends up in which
 * field.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

public final class DialogSpaceCreateBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the view bind finds under spaceCreateNameInput. The constructor receives it as
     * nameInput.
     */
    @NonNull
    public final EditText etLayoutName;

    /**
     * Found under the shared id dialogImage, not under an id specific to this layout.
     */
    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatImageView actionImage;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * Found under the shared id dialogText.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Declared as AppCompatTextView, so the view with id spaceCreateTag must be that class at
     * runtime, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Filled from the constructor's hintText argument, which bind finds under spaceCreateHint.
     */
    @NonNull
    public final TextView tvLayoutContentEmpty;

    /**
     * Filled from the constructor's addImage argument, which bind finds under spaceCreateAdd.
     */
    @NonNull
    public final AppCompatImageView ivLayoutContentEmpty;

    @NonNull
    public final AppCompatImageView removeImage;

    @NonNull
    public final AppCompatImageView moreImage;

    /**
     * The three dividers are typed as plain View, so a widget of any class with these ids passes
     * the lookup.
     */
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    /**
     * Parameter names differ from field names in three places: nameInput, hintText and addImage
     * are stored in etLayoutName, tvLayoutContentEmpty and ivLayoutContentEmpty. Every other
     * parameter goes to the field of the same name.
     */
    public DialogSpaceCreateBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull TextView titleText,
            @NonNull EditText nameInput,
            @NonNull ShapeableImageView coverImage,
            @NonNull ShapeableImageView logoImage,
            @NonNull AppCompatImageView backImage,
            @NonNull ImageView iconImage,
            @NonNull AppCompatImageView actionImage,
            @NonNull AppCompatImageView closeImage,
            @NonNull TextView labelText,
            @NonNull AppCompatTextView tagText,
            @NonNull TextView descriptionText,
            @NonNull TextView hintText,
            @NonNull AppCompatImageView addImage,
            @NonNull AppCompatImageView removeImage,
            @NonNull AppCompatImageView moreImage,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree
    ) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.etLayoutName = nameInput;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.closeImage = closeImage;
        this.labelText = labelText;
        this.tagText = tagText;
        this.descriptionText = descriptionText;
        this.tvLayoutContentEmpty = hintText;
        this.ivLayoutContentEmpty = addImage;
        this.removeImage = removeImage;
        this.moreImage = moreImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    @NonNull
    public static DialogSpaceCreateBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only supplies layout params. attachToRoot false keeps inflate
        // returning the layout root that bind casts to FrameLayout.
        View view = inflater.inflate(ResourceIds.LayoutIds.dialogSpaceCreate, parent, false);
        // Needs a non-null parent when true. The view is added before bind checks its children, so
        // it stays in the parent even if bind throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return DialogSpaceCreateBinding.bind(view);
    }

    @NonNull
    public static DialogSpaceCreateBinding bind(@NonNull View view) {
        // Lookups follow the constructor's parameter order. Adding a view means adding its field,
        // its parameter, its lookup and its argument at matching positions.
        int id = ResourceIds.ViewIds.spaceCreateTitle;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateNameInput;
        EditText input = ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // cover comes from dialogImage, an id that other dialog layouts also use. The search is
        // limited to this view's descendants, so it finds this layout's widget.
        id = ResourceIds.ViewIds.dialogImage;
        ShapeableImageView cover = ViewBindings.findChildViewById(view, id);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateLogo;
        ShapeableImageView logo = ViewBindings.findChildViewById(view, id);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateBack;
        AppCompatImageView back = ViewBindings.findChildViewById(view, id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateIcon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateAction;
        AppCompatImageView action = ViewBindings.findChildViewById(view, id);
        if (action == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateClose;
        AppCompatImageView close = ViewBindings.findChildViewById(view, id);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.dialogText;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateTag;
        AppCompatTextView tag = ViewBindings.findChildViewById(view, id);
        if (tag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateDescription;
        TextView description = ViewBindings.findChildViewById(view, id);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // hint and the add lookup below supply the views that end up in tvLayoutContentEmpty and
        // ivLayoutContentEmpty.
        id = ResourceIds.ViewIds.spaceCreateHint;
        TextView hint = ViewBindings.findChildViewById(view, id);
        if (hint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateAdd;
        AppCompatImageView add = ViewBindings.findChildViewById(view, id);
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateRemove;
        AppCompatImageView remove = ViewBindings.findChildViewById(view, id);
        if (remove == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateMore;
        AppCompatImageView more = ViewBindings.findChildViewById(view, id);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Each divider is looked up on its own, and each can fail with its own resource name in
        // the message.
        id = ResourceIds.ViewIds.spaceCreateDividerOne;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateDividerTwo;
        View divider2 = ViewBindings.findChildViewById(view, id);
        if (divider2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ResourceIds.ViewIds.spaceCreateDividerThree;
        View divider3 = ViewBindings.findChildViewById(view, id);
        if (divider3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The FrameLayout cast runs only after all eighteen lookups, so missing-child errors come
        // before a wrong-root error. Several arguments share a type, so a swap here compiles and
        // binds the wrong view.
        return new DialogSpaceCreateBinding(
                (FrameLayout) view,
                title,
                input,
                cover,
                logo,
                back,
                icon,
                action,
                close,
                label,
                tag,
                description,
                hint,
                add,
                remove,
                more,
                divider,
                divider2,
                divider3
        );
    }

    /**
     * Unparented form: the returned root has no parent yet, and its layout params are not taken
     * from any container.
     */
    @NonNull
    public static DialogSpaceCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogSpaceCreateBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Returns rootFrame, the view bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
