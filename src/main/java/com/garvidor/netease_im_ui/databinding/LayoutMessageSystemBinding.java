/*
 * Binds the two text views of the layout_message_system layout, and each one can be reached under
 * two field names that refer to the same view. bind looks up the systemText id and then the
 * subtitle id, and throws an exception naming the missing id if either is absent. inflate builds
 * the layout and binds its root.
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

import app.im.routes.ResourceIds;

public final class LayoutMessageSystemBinding
  implements ViewBinding
{
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView secondaryText;
  /** The secondaryText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutTime;

  /** The primaryText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvLayoutContent;


  /**
   * tvLayoutTime is set to the same object as secondaryText, and tvLayoutContent to the same
   * object as primaryText, so changing either name changes the same view.
   */
  public LayoutMessageSystemBinding(@NonNull ConstraintLayout root, @NonNull TextView primaryText, @NonNull TextView secondaryText)
  {
    this.root = root;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tvLayoutTime = secondaryText;
    this.tvLayoutContent = primaryText;
  }

  @NonNull
  public static LayoutMessageSystemBinding bind(@NonNull View view)
  {
    // If systemText is missing, id still holds it at the throw, so the message names systemText
    // rather than subtitle.
    int id = ResourceIds.ViewIds.systemText;
    TextView primaryText = ViewBindings.findChildViewById(view, id);
    if (primaryText != null)
    {
      id = ResourceIds.ViewIds.subtitle;
      TextView secondaryText = ViewBindings.findChildViewById(view, id);
      if (secondaryText != null)
      {
        // The cast requires the bound view to be a ConstraintLayout.
        return new LayoutMessageSystemBinding((ConstraintLayout)view, primaryText, secondaryText);
      }
    }
    String name = view.getResources().getResourceName(id);
    String missingId = "Missing required view with ID: ".concat(name);
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static LayoutMessageSystemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_message_system, parent, false);
    // parent must be non-null when attachToParent is true.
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
