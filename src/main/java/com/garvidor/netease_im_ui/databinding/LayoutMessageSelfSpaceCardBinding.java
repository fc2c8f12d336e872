/*
 * Holds non-null references to the fifteen views of the self space-card message layout: a
 * ConstraintLayout root and fourteen children found by ID. inflate always goes through bind, and
 * bind looks the children up one at a time in field order. It returns a binding only when all
 * fourteen exist; the first one missing stops the search and raises an exception naming it.
 * Because the fields are final and set only by the constructor, a binding always points at the
 * views of the one root it was built from.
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
import com.elvobex.space.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Typed handles to the bound views of R.layout.layout_message_self_space_card (written from the view holders that read them). */
public final class LayoutMessageSelfSpaceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vLayoutCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivLayoutSpaceCover;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLayoutTime;

  @NonNull
  public final TextView shareCount;

  @NonNull
  public final ImageView badge;

  /**
   * Takes the views as given and checks nothing; only bind verifies that every child exists before
   * calling it.
   */
  public LayoutMessageSelfSpaceCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivLayoutIcon, @NonNull ShapeableImageView avatar, @NonNull TextView tvLayoutName, @NonNull TextView title, @NonNull View vLayoutCard, @NonNull View divider, @NonNull ShapeableImageView ivLayoutSpaceCover, @NonNull ShapeableImageView thumbnail, @NonNull TextView commentCount, @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView tvLayoutTime, @NonNull TextView shareCount, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.ivLayoutIcon = ivLayoutIcon;
    this.avatar = avatar;
    this.tvLayoutName = tvLayoutName;
    this.title = title;
    this.vLayoutCard = vLayoutCard;
    this.divider = divider;
    this.ivLayoutSpaceCover = ivLayoutSpaceCover;
    this.thumbnail = thumbnail;
    this.commentCount = commentCount;
    this.subtitle = subtitle;
    this.time = time;
    this.tvLayoutTime = tvLayoutTime;
    this.shareCount = shareCount;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfSpaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated on its own with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfSpaceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root. The parent, if
    // any, only lends its layout params, and attaching is done afterwards with addView when
    // requested.
    View root = inflater.inflate(R.layout.layout_message_self_space_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfSpaceCardBinding bind(@NonNull View rootView) {
    // Every lookup first stores its ID in id, so after a break the exception names exactly the
    // view that was missing. Tracing one case: iv_layout_icon is found, avatar is not, so the
    // second check breaks out. The remaining twelve lookups are skipped, and the message ends with
    // the full resource name of avatar. With all fourteen present, control reaches the return
    // inside the block and the throw below is never reached.
    int id;
    missingId: {
      id = R.id.iv_layout_icon;
      ShapeableImageView ivLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_layout_card;
      View vLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_layout_space_cover;
      ShapeableImageView ivLayoutSpaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutSpaceCover == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_layout_time;
      TextView tvLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTime == null) {
        break missingId;
      }

      id = R.id.share_count;
      TextView shareCount = ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before the binding exists.
      return new LayoutMessageSelfSpaceCardBinding((ConstraintLayout) rootView, ivLayoutIcon, avatar, tvLayoutName, title, vLayoutCard, divider, ivLayoutSpaceCover, thumbnail, commentCount, subtitle, time, tvLayoutTime, shareCount, badge);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
