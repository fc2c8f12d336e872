/*
 * Holds direct references to the child views of the layout_message_self_user_card layout, so
 * callers can reach them without repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree and passes its root to bind, or by calling bind on a tree it already has.
 * bind finds each required child by id in a fixed order and hands all of them to the constructor.
 * Eleven views are stored twice, once under a layout-style name and once under the name view
 * holders use, and both fields refer to the same object. If any required child is missing, bind
 * throws instead of returning a partial binding.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life.
 */
public final class LayoutMessageSelfUserCardBinding
  implements ViewBinding
{
  /**
   * A ConstraintLayout Barrier is a constraint helper and draws nothing; it is kept here only
   * because bind requires it to exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarBorder;

  /**
   * This view is found under the divider id, not an icon id, and is also exposed as ivLayoutError.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  /**
   * This view is found under the lowerDivider id.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ShapeableImageView thumbnailBorder;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Unlike title and subtitle, description and footer have no alias field.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final View bottomDivider;

  /** The icon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivLayoutError;

  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The thumbnail view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutNote1;

  /** The thumbnailBorder view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutNote2;

  /** The cover view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutNote3;

  /** The avatarBorder view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutUserAvatar;

  /** The progressBar view, under the name its view holders give it. */
  @NonNull
  public final ProgressBar pbLoading;

  /** The title view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The subtitle view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The image view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView vLayoutCard;

  /** The bottomDivider view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutLine;

  public LayoutMessageSelfUserCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull AppCompatImageView image, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarBorder, @NonNull ShapeableImageView thumbnail, @NonNull ShapeableImageView thumbnailBorder, @NonNull ShapeableImageView cover, @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull TextView footer, @NonNull AppCompatImageView icon, @NonNull View topDivider, @NonNull View bottomDivider)
  {
    this.root = root;
    this.barrier = barrier;
    this.image = image;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.thumbnail = thumbnail;
    this.thumbnailBorder = thumbnailBorder;
    this.cover = cover;
    this.progressBar = progressBar;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.footer = footer;
    this.icon = icon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // Each alias is the same object as its source field, so a change made through ivLayoutError
    // also shows on icon, and the reverse. All eleven pairs assigned here work this way.
    this.ivLayoutError = icon;
    this.ivLayoutIcon = avatar;
    this.ivLayoutNote1 = thumbnail;
    this.ivLayoutNote2 = thumbnailBorder;
    this.ivLayoutNote3 = cover;
    this.ivLayoutUserAvatar = avatarBorder;
    this.pbLoading = progressBar;
    this.tvLayoutName = title;
    this.tvLayoutTime = subtitle;
    this.vLayoutCard = image;
    this.vLayoutLine = bottomDivider;
  }

  /**
   * Goes one level deeper only when the previous lookup returned a view, so all fifteen lookups
   * must succeed before a binding is built. The view passed in must itself be a ConstraintLayout,
   * because it is cast to one on success.
   */
  @NonNull
  public static LayoutMessageSelfUserCardBinding bind(@NonNull View view)
  {
    // id always holds the id of the last lookup tried, so a failure names that view. For example,
    // if barrier and image are found but avatar is not, id still holds the avatar id when control
    // falls through to the throw.
    int id = ResourceIds.ViewIds.barrier;
    Barrier barrier = ViewBindings.findChildViewById(view, id);
    if (barrier != null)
    {
      id = ResourceIds.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(view, id);
      if (image != null)
      {
        id = ResourceIds.ViewIds.avatar;
        ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null)
        {
          id = ResourceIds.ViewIds.avatarBorder;
          ShapeableImageView avatarBorder = ViewBindings.findChildViewById(view, id);
          if (avatarBorder != null)
          {
            id = ResourceIds.ViewIds.thumbnail;
            ShapeableImageView thumbnail = ViewBindings.findChildViewById(view, id);
            if (thumbnail != null)
            {
              id = ResourceIds.ViewIds.thumbnailBorder;
              ShapeableImageView thumbnailBorder = ViewBindings.findChildViewById(view, id);
              if (thumbnailBorder != null)
              {
                id = ResourceIds.ViewIds.cover;
                ShapeableImageView cover = ViewBindings.findChildViewById(view, id);
                if (cover != null)
                {
                  id = ResourceIds.ViewIds.progressBar;
                  ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                  if (progressBar != null)
                  {
                    id = ResourceIds.ViewIds.title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null)
                    {
                      id = ResourceIds.ViewIds.subtitle;
                      TextView subtitle = ViewBindings.findChildViewById(view, id);
                      if (subtitle != null)
                      {
                        id = ResourceIds.ViewIds.description;
                        TextView description = ViewBindings.findChildViewById(view, id);
                        if (description != null)
                        {
                          id = ResourceIds.ViewIds.footer;
                          TextView footer = ViewBindings.findChildViewById(view, id);
                          if (footer != null)
                          {
                            // The icon field is filled from the divider id.
                            id = ResourceIds.ViewIds.divider;
                            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
                            if (icon != null)
                            {
                              // The topDivider field is filled from the lowerDivider id, while
                              // bottomDivider below uses its own id.
                              id = ResourceIds.ViewIds.lowerDivider;
                              View topDivider = ViewBindings.findChildViewById(view, id);
                              if (topDivider != null)
                              {
                                id = ResourceIds.ViewIds.bottomDivider;
                                View bottomDivider = ViewBindings.findChildViewById(view, id);
                                if (bottomDivider != null)
                                {
                                  // Reached only when all fifteen lookups succeeded.
                                  return new LayoutMessageSelfUserCardBinding((ConstraintLayout)view, barrier, image, avatar, avatarBorder, thumbnail, thumbnailBorder, cover, progressBar, title, subtitle, description, footer, icon, topDivider, bottomDivider);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached as soon as any lookup returns null. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String name = view.getResources().getResourceName(id);
    String missingId = "Missing required view with ID: ".concat(name);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static LayoutMessageSelfUserCardBinding inflate(@NonNull LayoutInflater inflater)
  {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is passed only so the root's layout params can be made from it. Attaching is left
    // to the check below, because inflate is told not to attach.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_user_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent)
    {
      parent.addView(root);
    }
    // Binding the freshly inflated root makes a layout that lacks a required id fail here rather
    // than later.
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    // Returns the ConstraintLayout that bind received, which is the same object inflate created.
    return root;
  }
}
