/*
 * Binds the child views of the layout_message_self_web_card layout to final fields, so callers can
 * reach them directly. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up eleven required children in a fixed order and throws an exception naming the first one
 * it cannot find. Each view is stored under one field name only.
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

public final class LayoutMessageSelfWebCardBinding
  implements ViewBinding
{
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * This view is found under the webAvatarBorder id.
   */
  @NonNull
  public final ShapeableImageView avatarBorder;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View topDivider;

  /**
   * This view is found under the divider id.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Stores the views as given. bind passes only views it found, which keeps every field non-null.
   */
  public LayoutMessageSelfWebCardBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull AppCompatImageView image, @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarBorder, @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull TextView footer, @NonNull View topDivider, @NonNull View bottomDivider)
  {
    this.root = root;
    this.barrier = barrier;
    this.image = image;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.progressBar = progressBar;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.footer = footer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LayoutMessageSelfWebCardBinding bind(@NonNull View view)
  {
    // id tracks the last lookup tried. If avatar is found but webAvatarBorder is not, id still
    // holds webAvatarBorder when control reaches the throw.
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
          // The avatarBorder field is filled from the web-prefixed id.
          id = ResourceIds.ViewIds.webAvatarBorder;
          ShapeableImageView avatarBorder = ViewBindings.findChildViewById(view, id);
          if (avatarBorder != null)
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
                  // description and footer use web-prefixed ids, while title and subtitle use the
                  // plain title and subtitle ids.
                  id = ResourceIds.ViewIds.webDescription;
                  TextView description = ViewBindings.findChildViewById(view, id);
                  if (description != null)
                  {
                    id = ResourceIds.ViewIds.webFooter;
                    TextView footer = ViewBindings.findChildViewById(view, id);
                    if (footer != null)
                    {
                      id = ResourceIds.ViewIds.topDivider;
                      View topDivider = ViewBindings.findChildViewById(view, id);
                      if (topDivider != null)
                      {
                        // The bottomDivider field is filled from the divider id.
                        id = ResourceIds.ViewIds.divider;
                        View bottomDivider = ViewBindings.findChildViewById(view, id);
                        if (bottomDivider != null)
                        {
                          // Reached only when all eleven lookups succeeded. The cast requires the
                          // bound view to be the ConstraintLayout root.
                          return new LayoutMessageSelfWebCardBinding((ConstraintLayout)view, barrier, image, avatar, avatarBorder, progressBar, title, subtitle, description, footer, topDivider, bottomDivider);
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
    // Reached as soon as any lookup returns null; the message carries the full resource name of
    // id.
    String name = view.getResources().getResourceName(id);
    String missingId = "Missing required view with ID: ".concat(name);
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static LayoutMessageSelfWebCardBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfWebCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching; the parent only supplies layout params for the root.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_self_web_card, parent, false);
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
    // Returns the view that bind cast to ConstraintLayout.
    return root;
  }

  /**
   * title, description and footer are declared after the methods, but they are final fields set in
   * the constructor like the others.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

}
