/*
 * Binds the icon, name and count views of the team item layout to fields, and exposes the icon
 * under a second name. inflate creates the layout and passes its root to bind, which looks up the
 * three child views in order and throws on the first one missing.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTeamItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;
  /** The iconImage view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutIcon;


  /**
   * ivLayoutIcon is set to the same object as iconImage, so both names reach one image view.
   */
  public LayoutTeamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.countText = countText;
    this.ivLayoutIcon = iconImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root; a non-null parent is needed
    // below when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The typed assignment throws ClassCastException unless the view under item_image is an
      // AppCompatImageView.
      id = ResourceIds.ViewIds.item_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.team_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // count_text fills countText; if it is the view that is missing, id holds count_text at the
      // throw.
      id = ResourceIds.ViewIds.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutTeamItemBinding((ConstraintLayout) rootView, iconImage, nameText, countText);
    }
    // id still holds the failed ID, for example team_name_text when the name view is absent, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
