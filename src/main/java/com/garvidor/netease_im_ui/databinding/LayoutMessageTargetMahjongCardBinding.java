/*
 * Binds the children of the layout_message_target_mahjong_card layout to final fields, so callers
 * can reach them directly. inflate builds the tree and passes its root to bind. bind looks up
 * thirteen required ids in a fixed order and throws an exception naming the first one that is
 * missing. Several field names do not match the ids they come from: for example, subtitle holds
 * the view with the title id. Six views also have alias fields that refer to the same objects.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

public final class LayoutMessageTargetMahjongCardBinding
  implements ViewBinding
{
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * This view is found under the cardImage id and is also exposed as ivLayoutCover.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ConstraintLayout root;

  /**
   * This view is found under the cardThumbnail id and is also exposed as ivLayoutNoteAvatar.
   */
  @NonNull
  public final ShapeableImageView thumbnail;

  /**
   * title holds the view with the cardTitle id, while subtitle holds the view with the plain title
   * id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * tag holds the view with the subtitle id, so subtitle and tag are shifted one id from their
   * names.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final View topDivider;

  /**
   * middleDivider is found under the divider id, and lowerDivider under its own id.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final View lowerDivider;

  /**
   * This view is found under the cardBottomDivider id.
   */
  @NonNull
  public final View bottomDivider;
  /** The avatar view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  /** The image view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutCover;

  /** The thumbnail view, under the name its view holders give it. */
  @NonNull
  public final ShapeableImageView ivLayoutNoteAvatar;

  /** The title view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutName;

  /** The subtitle view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The topDivider view, under the name its view holders give it. */
  @NonNull
  public final View vLayoutCard;


  /**
   * Stores the views as given. bind supplies them in the same order as this signature.
   */
  public LayoutMessageTargetMahjongCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull ShapeableImageView image, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView thumbnail, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull TextView tag, @NonNull TextView footer, @NonNull View topDivider, @NonNull View middleDivider, @NonNull View lowerDivider, @NonNull View bottomDivider)
  {
    this.root = root;
    this.barrier = barrier;
    this.image = image;
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.tag = tag;
    this.footer = footer;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.lowerDivider = lowerDivider;
    this.bottomDivider = bottomDivider;
    // Each alias is the same object as its source field, so a change through one name shows
    // through the other.
    this.ivLayoutIcon = avatar;
    this.ivLayoutCover = image;
    this.ivLayoutNoteAvatar = thumbnail;
    this.tvLayoutName = title;
    this.tvLayoutTime = subtitle;
    // vLayoutCard refers to topDivider, a plain View, so calls made on vLayoutCard act on that
    // divider.
    this.vLayoutCard = topDivider;
  }

  @NonNull
  public static LayoutMessageTargetMahjongCardBinding bind(@NonNull View view)
  {
    // id always holds the last id tried. For example, if barrier, cardImage and avatar are found
    // but cardThumbnail is not, the exception names cardThumbnail.
    int id = ResourceIds.ViewIds.barrier;
    Barrier barrier = ViewBindings.findChildViewById(view, id);
    if (barrier != null)
    {
      id = ResourceIds.ViewIds.cardImage;
      ShapeableImageView image = ViewBindings.findChildViewById(view, id);
      if (image != null)
      {
        id = ResourceIds.ViewIds.avatar;
        ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null)
        {
          id = ResourceIds.ViewIds.cardThumbnail;
          ShapeableImageView thumbnail = ViewBindings.findChildViewById(view, id);
          if (thumbnail != null)
          {
            id = ResourceIds.ViewIds.cardTitle;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null)
            {
              // The subtitle field is filled from the title id.
              id = ResourceIds.ViewIds.title;
              TextView subtitle = ViewBindings.findChildViewById(view, id);
              if (subtitle != null)
              {
                id = ResourceIds.ViewIds.cardDescription;
                TextView description = ViewBindings.findChildViewById(view, id);
                if (description != null)
                {
                  // The tag field is filled from the subtitle id.
                  id = ResourceIds.ViewIds.subtitle;
                  TextView tag = ViewBindings.findChildViewById(view, id);
                  if (tag != null)
                  {
                    id = ResourceIds.ViewIds.cardFooter;
                    TextView footer = ViewBindings.findChildViewById(view, id);
                    if (footer != null)
                    {
                      id = ResourceIds.ViewIds.topDivider;
                      View topDivider = ViewBindings.findChildViewById(view, id);
                      if (topDivider != null)
                      {
                        // The middleDivider field is filled from the divider id.
                        id = ResourceIds.ViewIds.divider;
                        View middleDivider = ViewBindings.findChildViewById(view, id);
                        if (middleDivider != null)
                        {
                          id = ResourceIds.ViewIds.lowerDivider;
                          View lowerDivider = ViewBindings.findChildViewById(view, id);
                          if (lowerDivider != null)
                          {
                            id = ResourceIds.ViewIds.cardBottomDivider;
                            View bottomDivider = ViewBindings.findChildViewById(view, id);
                            if (bottomDivider != null)
                            {
                              // Reached only when all thirteen lookups succeeded; the cast
                              // requires the bound view to be a ConstraintLayout.
                              return new LayoutMessageTargetMahjongCardBinding((ConstraintLayout)view, barrier, image, avatar, thumbnail, title, subtitle, description, tag, footer, topDivider, middleDivider, lowerDivider, bottomDivider);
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
    // Reached on the first null lookup; the message uses the full resource name of id.
    String name = view.getResources().getResourceName(id);
    String missingId = "Missing required view with ID: ".concat(name);
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static LayoutMessageTargetMahjongCardBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetMahjongCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching; the parent only supplies layout params for the root.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_target_mahjong_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot()
  {
    return root;
  }
}
