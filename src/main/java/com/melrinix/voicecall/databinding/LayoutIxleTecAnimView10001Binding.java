package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.StrokeTextView;

import app.res2.AppResources;

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Binding for the ixleTecAnimView10001 layout. Two field names differ from their ids: titleText
 * is read from grabTitle and rightIcon from animImage.
 */
public final class LayoutIxleTecAnimView10001Binding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView leftIcon;

  @p0_2
  public final ImageView rightIcon;

  @p0_2
  public final StrokeTextView subtitleText;

  @p0_2
  public final StrokeTextView titleText;

  /**
   * titleText comes second here, ahead of leftIcon, unlike the field order. Positional callers
   * must follow this signature.
   */
  public LayoutIxleTecAnimView10001Binding(@p0_2 ConstraintLayout rootView,
                                            @p0_2 StrokeTextView titleText, @p0_2 ImageView leftIcon,
                                            @p0_2 ImageView rightIcon, @p0_2 StrokeTextView subtitleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static LayoutIxleTecAnimView10001Binding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LayoutIxleTecAnimView10001Binding inflate(@p0_2 LayoutInflater inflater,
                                                           @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.ixleTecAnimView10001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LayoutIxleTecAnimView10001Binding bind(@p0_2 View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. The first missing id ends the search and
      // is reported.
      id = AppResources.IdRes.grabTitle;
      StrokeTextView titleText = (StrokeTextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.leftIcon;
      ImageView leftIcon = (ImageView) c_2.a(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.animImage;
      ImageView rightIcon = (ImageView) c_2.a(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.subtitleText;
      StrokeTextView subtitleText = (StrokeTextView) c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only this cast checks that the root is a ConstraintLayout.
      return new LayoutIxleTecAnimView10001Binding((ConstraintLayout) rootView, titleText,
          leftIcon, rightIcon, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
