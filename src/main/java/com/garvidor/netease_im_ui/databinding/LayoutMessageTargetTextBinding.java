/*
 * Gives typed access to the four child views of the plain-text message layout. inflate builds the
 * tree from ResourceIds.LayoutIds.messageTargetText and passes the root to bind. bind checks the
 * four ids in order and either constructs the binding or throws, naming the first one missing.
 * Each of the four children is also stored under an alias field that holds the same object.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMessageTargetTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;
  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The bodyText view, under the name its view holders give it. */
  @NonNull
  public final AppCompatTextView tvLayoutContent;

  /** The nameText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The timeText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;


  /**
   * Stores references without checking them, so callers other than bind must pass the real
   * children. All four non-root views get a second field, so for example avatar and ivLayoutIcon
   * always name the same image view.
   */
  public LayoutMessageTargetTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView bodyText,
      @NonNull TextView timeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.ivLayoutIcon = avatar;
    this.tvLayoutContent = bodyText;
    this.tvLayoutName = nameText;
    this.tvLayoutTime = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTargetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout's own root. Any attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.messageTargetText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all four ids below. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the cast.
   */
  @NonNull
  public static LayoutMessageTargetTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bodyText;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // timeText is read from the view with id ViewIds.subtitleText.
      id = ResourceIds.ViewIds.subtitleText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. If bodyText were missing, id would still hold
      // ViewIds.bodyText, and the code below would report it instead.
      return new LayoutMessageTargetTextBinding((ConstraintLayout) rootView, avatar, bodyText,
          timeText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
