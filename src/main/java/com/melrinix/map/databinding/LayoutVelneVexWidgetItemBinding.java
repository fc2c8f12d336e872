/*
 * Binds three children of R.layout.layout_trash_prop_widget_item to typed final fields. The class
 * name and the layout name differ, so searching by one will not find the other. inflate creates
 * the tree, optionally attaches it, and passes the root to bind. bind finds imageView, icon_view
 * and name_text_view in order, throws on the first missing one, and otherwise builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVelneVexWidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView propIcon;

  public LayoutVelneVexWidgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iconImage, @NonNull AppCompatImageView propIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.propIcon = propIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVelneVexWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVelneVexWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. Attaching happens
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trash_prop_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVelneVexWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the failing id, which the message
    // then names.
    missingId: {
      // iconImage comes from the imageView id and propIcon from icon_view, so field names and ids
      // do not correspond.
      id = R.id.imageView;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_view;
      AppCompatImageView propIcon = ViewBindings.findChildViewById(rootView, id);
      if (propIcon == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This unchecked cast runs after all three lookups succeed, so a root of the wrong class
      // fails here with ClassCastException.
      return new LayoutVelneVexWidgetItemBinding((ConstraintLayout) rootView, iconImage, propIcon,
          nameText);
    }
    // For example, if name_text_view is absent, the third lookup breaks and the message ends in
    // "id/name_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
