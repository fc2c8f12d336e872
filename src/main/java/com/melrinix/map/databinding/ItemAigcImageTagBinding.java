package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.annotations.NonNull2;
import app.annotations.Nullable2;

import app.buildinfo.ResourceIds;

import app.viewbinding.ViewBinding;

/**
 * The root is the only view: the inflated tree must be a single TextView, with no children to look
 * up.
 */
public final class ItemAigcImageTagBinding implements ViewBinding {
  @NonNull2
  public final TextView rootView;

  public ItemAigcImageTagBinding(@NonNull2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public TextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemAigcImageTagBinding inflateWithParent(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
    View view = inflater.inflate(ResourceIds.StringIds.item_aigc_image_tag, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @NonNull2
  public static ItemAigcImageTagBinding bind(@NonNull2 View rootView) {
    // The null check is explicit because no child lookup runs that could fail first. A root that
    // is not a TextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAigcImageTagBinding((TextView) rootView);
  }

  @NonNull2
  public static ItemAigcImageTagBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
