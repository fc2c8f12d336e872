/*
 * Holds typed references to the views of the self-sent image message layout: avatar, status icon,
 * content image, progress bar, time text and name text. inflate reads the layout and passes the
 * root to bind, which looks up six children under it in a fixed order and constructs the holder,
 * or throws NullPointerException naming the first id absent. Six further final fields are aliases
 * pointing at the same view objects under other names, so code written against either naming
 * reaches one set of views. Once constructed, the fields never change.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageSelfImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ShapeableImageView contentImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;
  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The statusIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutError;

  /** The contentImage view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutContent;

  /** The progressBar view, under the name its view holders give it. */
  @NonNull
  public final ProgressBar pbLoading;

  /** The timeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The nameText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;


  /**
   * Takes views already found by bind or supplied by other callers and checks nothing; non-null is
   * only declared by the annotations.
   */
  public LayoutMessageSelfImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatImageView statusIcon,
      @NonNull ShapeableImageView contentImage, @NonNull ProgressBar progressBar,
      @NonNull TextView timeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.contentImage = contentImage;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.nameText = nameText;
    // The alias fields copy the references, not the views, so for example pbLoading.setVisibility
    // changes the same ProgressBar as progressBar.
    this.ivLayoutIcon = avatar;
    this.ivLayoutError = statusIcon;
    this.ivLayoutContent = contentImage;
    this.pbLoading = progressBar;
    this.tvLayoutTime = timeText;
    this.tvLayoutName = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout itself, and the caller
    // must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params; attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfImageBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    // Leaving this block by break skips the return, so the only way past it is a failed lookup
    // with id still set to that view's id.
    missingId: {
      id = ResourceIds.ViewIds.message_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_icon;
      AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // contentImage comes from main_image, the same id the friend list item uses for its avatar;
      // lookups are scoped to this root, so the shared id reaches only this layout's view.
      id = ResourceIds.ViewIds.main_image;
      ShapeableImageView contentImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // nameText is bound from sender_text, not from an id named after a name.
      id = ResourceIds.ViewIds.sender_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMessageSelfImageBinding((ConstraintLayout) rootView, avatar, statusIcon,
          contentImage, progressBar, timeText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the id left in id, which names the first view the lookups above could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
