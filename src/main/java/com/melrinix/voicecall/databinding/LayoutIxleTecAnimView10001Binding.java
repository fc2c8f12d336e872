/*
 * Wraps the ixleTecAnimView10001 layout: a ConstraintLayout root with two StrokeTextView labels
 * and two images. inflate builds the tree, optionally attaches it, and hands the root to bind.
 * bind looks up the four children in the order title, left icon, right icon, subtitle, and either
 * constructs the binding or throws with the first missing id's name.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the ixleTecAnimView10001 layout. Two field names differ from their ids: titleText
 * is read from grabTitle and rightIcon from animImage.
 */
public final class LayoutIxleTecAnimView10001Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final StrokeTextView subtitleText;

  @NonNull
  public final StrokeTextView titleText;

  /**
   * titleText comes second here, ahead of the icons, although its field is declared last; bind
   * passes its arguments in this constructor order.
   */
  public LayoutIxleTecAnimView10001Binding(@NonNull ConstraintLayout rootView,
                                            @NonNull StrokeTextView titleText, @NonNull ImageView leftIcon,
                                            @NonNull ImageView rightIcon, @NonNull StrokeTextView subtitleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIxleTecAnimView10001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIxleTecAnimView10001Binding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.ixleTecAnimView10001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIxleTecAnimView10001Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id that was searched; for example, if the
    // animImage view is absent, the message names animImage, not rightIcon.
    missingId: {
      id = AppResources.IdRes.grabTitle;
      StrokeTextView titleText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.animImage;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.subtitleText;
      StrokeTextView subtitleText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // four children were found.
      return new LayoutIxleTecAnimView10001Binding((ConstraintLayout) rootView, titleText,
          leftIcon, rightIcon, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
