/*
 * Holds non-null references to the seven views of the self text message layout: a ConstraintLayout
 * root and six children found by ID. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks the six children in field order and throws with the first ID it cannot find,
 * so a binding only exists when every child was found.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Typed handles to the bound views of R.layout.layout_message_self_text (written from the view holders that read them). */
public final class LayoutMessageSelfTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLayoutIcon;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvLayoutTime;

  @NonNull
  public final ImageView ivLayoutError;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Assigns the views unchecked; bind is where their presence is verified.
   */
  public LayoutMessageSelfTextBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivLayoutIcon, @NonNull TextView tvLayoutName, @NonNull TextView messageText, @NonNull TextView tvLayoutTime, @NonNull ImageView ivLayoutError, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivLayoutIcon = ivLayoutIcon;
    this.tvLayoutName = tvLayoutName;
    this.messageText = messageText;
    this.tvLayoutTime = tvLayoutTime;
    this.ivLayoutError = ivLayoutError;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is never left to the inflater, the returned view is always the layout's
    // root. addView attaches it afterwards when asked, and a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.layout_message_self_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfTextBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so the exception after a break names the
    // missing one. For example, if message_text is absent, the third check breaks and the message
    // ends with the full resource name of message_text; tv_layout_time and the later IDs are never
    // looked up.
    int id;
    missingId: {
      id = R.id.iv_layout_icon;
      ShapeableImageView ivLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_layout_time;
      TextView tvLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutTime == null) {
        break missingId;
      }

      id = R.id.iv_layout_error;
      ImageView ivLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutError == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMessageSelfTextBinding((ConstraintLayout) rootView, ivLayoutIcon, tvLayoutName, messageText, tvLayoutTime, ivLayoutError, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
