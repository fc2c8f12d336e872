/*
 * Binds the children of the layout_message_target_note_card layout to final fields, and has no
 * alias fields. inflate builds the tree and passes its root to bind. bind looks up eleven required
 * ids in a fixed order and throws an exception naming the first missing one. The first nine
 * lookups use the same ids as the mahjong card binding, so subtitle and tag are again filled from
 * the title and subtitle ids.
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

public final class LayoutMessageTargetNoteCardBinding
  implements ViewBinding
{
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tag;

  /**
   * This view is found under the divider id.
   */
  @NonNull
  public final View topDivider;

  /**
   * This view is found under the lowerDivider id.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Stores the views as given; bind passes them in this signature's order.
   */
  public LayoutMessageTargetNoteCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull ShapeableImageView image, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView thumbnail, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull TextView tag, @NonNull TextView footer, @NonNull View topDivider, @NonNull View bottomDivider)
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
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LayoutMessageTargetNoteCardBinding bind(@NonNull View view)
  {
    // id always holds the last id tried. For example, if barrier is found but cardImage is not,
    // the exception names cardImage.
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
              // The subtitle field is filled from the plain title id, while title comes from
              // cardTitle.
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
                      // Only two dividers are bound here: topDivider comes from the divider id and
                      // bottomDivider from lowerDivider.
                      id = ResourceIds.ViewIds.divider;
                      View topDivider = ViewBindings.findChildViewById(view, id);
                      if (topDivider != null)
                      {
                        id = ResourceIds.ViewIds.lowerDivider;
                        View bottomDivider = ViewBindings.findChildViewById(view, id);
                        if (bottomDivider != null)
                        {
                          // Reached only when all eleven lookups succeeded; the cast requires a
                          // ConstraintLayout root.
                          return new LayoutMessageTargetNoteCardBinding((ConstraintLayout)view, barrier, image, avatar, thumbnail, title, subtitle, description, tag, footer, topDivider, bottomDivider);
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
    // Reached on the first null lookup; no partial binding is returned.
    String name = view.getResources().getResourceName(id);
    String missingId = "Missing required view with ID: ".concat(name);
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static LayoutMessageTargetNoteCardBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetNoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_target_note_card, parent, false);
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
    // Returns the view that bind cast to ConstraintLayout, which is the root inflate created.
    return root;
  }
}
