/*
 * Binds a list row rooted at a LinearLayout that holds a name text, a shaped avatar and a price
 * text. inflate and inflateInternal inflate the layout and pass its root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

public final class LayoutLantaRenBlackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Parameter order (name, avatar, price) differs from the field order, and there are two TextView
   * parameters, so swapping nameText and priceText would compile but bind the wrong views.
   */
  public LayoutLantaRenBlackItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenBlackItemBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parent only supplies LayoutParams here; attaching happens through addView below, and a
    // true flag with a null parent throws a NullPointerException.
    root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenBlackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdRes.item_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.IdRes.avatar_shape;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The price comes from the view with id extra_text, the same id the account popup binding
      // reads as its age text.
      id = AppResources.IdRes.extra_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a LinearLayout, even after all
      // three lookups succeed.
      return new LayoutLantaRenBlackItemBinding((LinearLayout) rootView, nameText, avatarImage,
          priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
