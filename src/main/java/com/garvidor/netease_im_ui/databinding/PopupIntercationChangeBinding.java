/*
 * Wraps an inflated popup layout and keeps direct references to its child views, so callers reach
 * them without repeated lookups. Either inflate method builds the view tree and hands it to bind.
 * bind looks up each required child by id, and it fails as soon as one is absent. On success the
 * constructor stores every view, and it also exposes three of the image views under a second field
 * name. The binding holds no state beyond these references.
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

public final class PopupIntercationChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;
  /** The imageView2 view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivInteractionAllOk;

  /** The imageView4 view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivInteractionCommentOk;

  /** The imageView6 view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivInteractionLikedOk;


  /**
   * Stores each view exactly as passed. There are six image views, three text views and two plain
   * views, and the root must already be a ConstraintLayout.
   */
  public PopupIntercationChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view1, @NonNull View view2) {
    this.root = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
    this.view2 = view2;
    // The alias fields hold the same instances as imageView2, imageView4 and imageView6, not new
    // views. Changing ivInteractionAllOk therefore changes imageView2, and the reverse.
    this.ivInteractionAllOk = imageView2;
    this.ivInteractionCommentOk = imageView4;
    this.ivInteractionLikedOk = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupIntercationChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntercationChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. That way the inflater
    // returns the layout's own root rather than the parent, and the parent only supplies layout
    // params. The root is then added by hand.
    View root = inflater.inflate(ResourceIds.LayoutIds.popup_intercation_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntercationChangeBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so an early exit from the block below reports
    // exactly the child that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Lookups run in a
    // fixed order, so if image_view_2 and text_view_1 are both missing, only image_view_2 is
    // reported.
    missingId: {
      id = ResourceIds.ViewIds.image_view_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.image_view_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.image_view_3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.image_view_4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.image_view_5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.image_view_6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // If all children are found but the root passed in is not a ConstraintLayout, this cast
      // throws ClassCastException.
      return new PopupIntercationChangeBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, textView1, textView2, textView3, view1,
          view2);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
