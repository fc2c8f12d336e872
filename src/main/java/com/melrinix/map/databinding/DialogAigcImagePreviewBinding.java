/*
 * Holds typed references to the views of the dialog_aigc_image_preview layout: a LinearLayout root
 * with a text view, an image view and a shaped image view. inflate and inflateAttach create the
 * layout and pass it to bind. bind looks up each child by id and either builds the holder or
 * throws, naming the first id it could not find. The root object is stored twice, as rootView and
 * as contentLayout.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

public final class DialogAigcImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeImageView;

  /**
   * Not a child view: bind fills it with the root LinearLayout, so it and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public DialogAigcImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull ShapeableImageView shapeImageView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.shapeImageView = shapeImageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAigcImagePreviewBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_aigc_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAigcImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      // The root doubles as the content layout, so there is no id to check here. A root that is
      // not a LinearLayout fails this cast with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new DialogAigcImagePreviewBinding((LinearLayout) rootView, textView, imageView,
          shapeImageView, contentLayout);
    }
    // id still holds the id that was last tried, which is the missing one. getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAigcImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflateAttach(inflater, null, false);
  }
}
