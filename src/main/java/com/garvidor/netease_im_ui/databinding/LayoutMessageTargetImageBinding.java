/*
 * Binds the image, avatar and two text views of the layout_message_target_image layout to final
 * fields. inflate builds the layout and passes its root to bind. bind looks up four required ids
 * in order and throws an exception naming the first one missing. title and subtitle are aliases of
 * primaryText and secondaryText and refer to the same views.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.im.routes.ResourceIds;

public final class LayoutMessageTargetImageBinding
  implements ViewBinding
{
  @NonNull
  public final ShapeableImageView avatar;

  /**
   * This view is found under the messageImage id, not the plain image id.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondaryText;
  /** The primaryText view, under the name its view holders give it. */
  @NonNull
  public final TextView title;

  /** The secondaryText view, under the name its view holders give it. */
  @NonNull
  public final TextView subtitle;


  /**
   * The image parameter comes before avatar. The title and subtitle aliases are set to the same
   * objects as primaryText and secondaryText.
   */
  public LayoutMessageTargetImageBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView image, @NonNull ShapeableImageView avatar, @NonNull TextView primaryText, @NonNull TextView secondaryText)
  {
    this.root = root;
    this.image = image;
    this.avatar = avatar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.title = primaryText;
    this.subtitle = secondaryText;
  }

  @NonNull
  public static LayoutMessageTargetImageBinding bind(@NonNull View view)
  {
    // id always holds the last id tried. For example, if messageImage and avatar are found but
    // title is not, the exception names title.
    int id = ResourceIds.ViewIds.messageImage;
    ShapeableImageView image = ViewBindings.findChildViewById(view, id);
    if (image != null)
    {
      id = ResourceIds.ViewIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
      if (avatar != null)
      {
        // primaryText is filled from the title id, and secondaryText from the subtitle id.
        id = ResourceIds.ViewIds.title;
        TextView primaryText = ViewBindings.findChildViewById(view, id);
        if (primaryText != null)
        {
          id = ResourceIds.ViewIds.subtitle;
          TextView secondaryText = ViewBindings.findChildViewById(view, id);
          if (secondaryText != null)
          {
            // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new LayoutMessageTargetImageBinding((ConstraintLayout)view, image, avatar, primaryText, secondaryText);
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
  public static LayoutMessageTargetImageBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTargetImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent only supplies layout params here, and attaching is left to the check below.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_target_image, parent, false);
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
