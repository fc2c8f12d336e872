/*
 * Wraps the voice room mic role popup layout, a ConstraintLayout root, in typed references to
 * fifteen child views: a content container, four option rows, text views for three of those rows,
 * a title, description, footer, name, avatar, badge and divider. Both inflate overloads end in
 * bind, which looks the children up by id in a fixed order, stops at the first missing one and
 * throws a NullPointerException naming it. Several fields take their views from ids with other
 * names, so a layout change has to be matched in bind, not by the field names.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import res.R;

public final class LayoutLantaRenMicRoleHandlePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout firstOption;

  /**
   * No text field exists for secondOption; only its row is bound.
   */
  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final TextView fourthOptionText;

  @NonNull
  public final TextView footerText;

  public LayoutLantaRenMicRoleHandlePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull BadgeView badge, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull LinearLayout firstOption, @NonNull LinearLayout secondOption,
      @NonNull TextView firstOptionText, @NonNull ShapeableImageView avatar,
      @NonNull TextView nameText, @NonNull LinearLayout thirdOption,
      @NonNull TextView thirdOptionText, @NonNull LinearLayout fourthOption,
      @NonNull TextView fourthOptionText, @NonNull TextView footerText) {
    // Every argument maps to exactly one field; unlike the list item binding, no view is stored
    // twice.
    this.rootView = rootView;
    this.content = content;
    this.badge = badge;
    this.divider = divider;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstOptionText = firstOptionText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.thirdOption = thirdOption;
    this.thirdOptionText = thirdOptionText;
    this.fourthOption = fourthOption;
    this.fourthOptionText = fourthOptionText;
    this.footerText = footerText;
  }

  /**
   * The covariant return lets callers use the ConstraintLayout root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenMicRoleHandlePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenMicRoleHandlePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_room_mic_role_handle_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenMicRoleHandlePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // content and divider come from the popupContent and popupDivider ids.
      id = R.id.popupContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.popupDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.firstOption;
      LinearLayout firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      // secondOption is searched before firstOptionText, so if both are missing the message names
      // secondOption.
      id = R.id.secondOption;
      LinearLayout secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.firstOptionText;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      // avatar is searched after firstOptionText and before nameText; the order only matters for
      // which missing id gets reported.
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.thirdOption;
      LinearLayout thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.thirdOptionText;
      TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionText == null) {
        break missingId;
      }

      id = R.id.fourthOption;
      LinearLayout fourthOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthOption == null) {
        break missingId;
      }

      // fourthOptionText is read from levelText, and footerText below from subtitleText, so
      // editing these ids in the layout means editing these lines.
      id = R.id.levelText;
      TextView fourthOptionText = ViewBindings.findChildViewById(rootView, id);
      if (fourthOptionText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutLantaRenMicRoleHandlePopupBinding((ConstraintLayout) rootView, content,
          badge, divider, titleText, descriptionText, firstOption, secondOption, firstOptionText,
          avatar, nameText, thirdOption, thirdOptionText, fourthOption, fourthOptionText,
          footerText);
    }
    // id is the lookup that broke out, for example titleText's id when the first three views
    // exist, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
