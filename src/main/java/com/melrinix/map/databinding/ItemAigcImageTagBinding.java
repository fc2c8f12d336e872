/*
 * Wraps the item_aigc_image_tag layout, whose root is itself a TextView with no children to look
 * up, so binding reduces to a null check and a cast.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.buildinfo.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemAigcImageTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAigcImageTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAigcImageTagBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    View view = inflater.inflate(ResourceIds.StringIds.item_aigc_image_tag, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemAigcImageTagBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no child lookup that could fail; a null root gives
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a TextView.
    return new ItemAigcImageTagBinding((TextView) rootView);
  }

  @NonNull
  public static ItemAigcImageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
