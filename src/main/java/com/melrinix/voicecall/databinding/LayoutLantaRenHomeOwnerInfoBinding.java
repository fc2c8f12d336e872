/*
 * Binds the views of an info layout whose root is a LinearLayout to typed fields. Both inflate
 * overloads create the view tree and pass its root to bind. bind searches the root's descendants
 * for seven IDs in order and builds the binding once every one resolves. The first ID without a
 * matching view aborts binding with a NullPointerException naming that resource.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenHomeOwnerInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view whose ID is header_text, not name_text.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Filled from the view whose ID is name_text, so the name_text entry backs this field and not
   * nameText.
   */
  @NonNull
  public final TextView levelText;

  @NonNull
  public final ConstraintLayout badgeLayout;

  /**
   * Filled from detail_text; genderText below comes from secondary_text. The field names do not
   * follow the IDs.
   */
  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView countryText;

  public LayoutLantaRenHomeOwnerInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView nameText, @NonNull ShapeableImageView avatarImage,
      @NonNull TextView levelText, @NonNull ConstraintLayout badgeLayout, @NonNull TextView idText,
      @NonNull TextView genderText, @NonNull TextView countryText) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.levelText = levelText;
    this.badgeLayout = badgeLayout;
    this.idText = idText;
    this.genderText = genderText;
    this.countryText = countryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it; the
    // inflater always receives parent so it can build layout params.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_home_owner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenHomeOwnerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the failed ID for the
      // message below.
      id = AppResources.DrawableRes.header_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.name_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.badge_layout;
      ConstraintLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.detail_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.secondary_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven children are found; any other root type
      // throws ClassCastException here.
      return new LayoutLantaRenHomeOwnerInfoBinding((LinearLayout) rootView, nameText, avatarImage,
          levelText, badgeLayout, idText, genderText, countryText);
    }
    // The message carries the resource name of the first missing ID; for example, a missing
    // badge_layout yields a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
