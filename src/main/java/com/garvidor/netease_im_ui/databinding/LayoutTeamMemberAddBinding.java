/*
 * Binds the single add-image view of the team member add layout. inflate creates the layout and
 * passes its root to bind, which throws a NullPointerException naming the ID when the image is
 * absent.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTeamMemberAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addImage;

  public LayoutTeamMemberAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_team_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamMemberAddBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block, and the null check throws directly.
    int id = ResourceIds.ViewIds.item_image;
    // The typed assignment throws ClassCastException if the view under item_image is not a
    // ShapeableImageView.
    ShapeableImageView addImage = ViewBindings.findChildViewById(rootView, id);
    if (addImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root.
    return new LayoutTeamMemberAddBinding((ConstraintLayout) rootView, addImage);
  }
}
