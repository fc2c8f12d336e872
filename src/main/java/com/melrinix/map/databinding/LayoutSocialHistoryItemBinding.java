/*
 * Binds the social-history item layout, which has an avatar, three icons, a content LinearLayout
 * and three text views under a ConstraintLayout root. `inflate` produces the view tree and
 * delegates to `bind`. `bind` resolves eight children by id in a fixed order and passes them to
 * the constructor, which fills the public final fields. The fields are only ever set through that
 * path, so once `bind` returns, every field refers to a view found in the given root. A missing
 * child ends `bind` with a NullPointerException naming that child.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutSocialHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionIconView;

  @NonNull
  public final ImageView badgeIconView;

  @NonNull
  public final ShapeableImageView ivLayoutContent;

  @NonNull
  public final AppCompatTextView tvLayoutContent;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final AppCompatImageView trailingIconView;

  @NonNull
  public final AppCompatTextView tertiaryTextView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The parameters follow `bind`'s lookup order, not the field order. `avatarView` is stored as
   * `ivLayoutContent`, and `primaryTextView` as `tvLayoutContent`.
   */
  public LayoutSocialHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarView, @NonNull AppCompatImageView actionIconView,
      @NonNull ImageView badgeIconView, @NonNull AppCompatImageView trailingIconView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView primaryTextView,
      @NonNull TextView secondaryTextView, @NonNull AppCompatTextView tertiaryTextView) {
    this.rootView = rootView;
    this.ivLayoutContent = avatarView;
    this.actionIconView = actionIconView;
    this.badgeIconView = badgeIconView;
    this.trailingIconView = trailingIconView;
    this.contentLayout = contentLayout;
    this.tvLayoutContent = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which `bind` needs. `parent` is
    // used only for layout parameters at this point.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_social_history_item, parent, false);
    if (attachToParent) {
      // With `attachToParent` true, `parent` has to be non-null for this call to work.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Eight lookups run in this order. When several children are missing, the order decides
      // which id the error reports.
      id = ResourceIds.ViewIds.avatar_image;
      ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.action_image;
      AppCompatImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon_image;
      ImageView badgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.trailing_image;
      AppCompatImageView trailingIconView = ViewBindings.findChildViewById(rootView, id);
      if (trailingIconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The `name_text` child is assigned to an AppCompatTextView variable, so a plain TextView
      // with that id fails the implicit cast instead of reaching the missing-view path.
      id = ResourceIds.ViewIds.name_text;
      AppCompatTextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_text;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.status_text;
      AppCompatTextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new LayoutSocialHistoryItemBinding((ConstraintLayout) rootView, avatarView,
          actionIconView, badgeIconView, trailingIconView, contentLayout, primaryTextView,
          secondaryTextView, tertiaryTextView);
    }
    // Worked case: if `avatar_image` is found but `action_image` is not, the break leaves `id`
    // equal to `action_image`, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here as an exception rather than as a null field, which is why
    // every field can be marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
