/*
 * Holds direct references to the ten child views and the CardView root of the
 * dialog_friend_forward layout, which its inflate overloads load. Both overloads build the tree
 * and pass its root to bind. bind looks up every child by id in a fixed order, throwing with the
 * resource name of the first absent id. It casts the root only when building the result. Unlike
 * the other bindings here, no view is given a second name, so each field holds a distinct lookup.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.im.routes.ResourceIds.LayoutIds;
import app.im.routes.ResourceIds.ViewIds;

public final class DialogLanveVelBinding implements ViewBinding {
  /**
   * Returned by getRoot; cast to CardView only after every child lookup has succeeded.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  /**
   * Here loading is a CircularProgressIndicator; the same id resolves to a LoadingView in
   * activity_single_more, so each binding expects the class used in its own layout.
   */
  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * view2 and view3 are typed as plain View, so any view class with these ids passes the cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Each argument is stored once under its own name; there is no alias block, so 11 parameters
   * fill 11 fields.
   */
  public DialogLanveVelBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView shapeableImageView2, @NonNull CircularProgressIndicator loading,
      @NonNull RecyclerView recyclerView2, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.shapeableImageView2 = shapeableImageView2;
    this.loading = loading;
    this.recyclerView2 = recyclerView2;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogLanveVelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanveVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is dialog_friend_forward; bind checks only ids and the root type, so any tree
    // with these ids under a CardView root also binds.
    View root = inflater.inflate(LayoutIds.dialog_friend_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanveVelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, so if several views are absent the earliest one, such as
    // shapeableImageView2, is the one reported.
    missingId: {
      id = ViewIds.shapeableImageView2;
      // Returns null when nothing below rootView has the id; the result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = ViewIds.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = ViewIds.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = ViewIds.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = ViewIds.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = ViewIds.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = ViewIds.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the CardView cast happens here, so a wrong root
      // type throws ClassCastException only after every child was found.
      return new DialogLanveVelBinding((CardView) rootView, shapeableImageView2, loading,
          recyclerView2, textView19, textView20, textView21, textView22, textView23, view2, view3);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
