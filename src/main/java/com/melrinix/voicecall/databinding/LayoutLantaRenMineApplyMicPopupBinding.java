/*
 * Wraps the voice room apply-for-mic popup layout, a LinearLayout root, in typed references to
 * seven child views. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The constructor also sets
 * userAvatar from its avatar argument, so two fields hold the same avatar view.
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
import com.melrinix.ui.views.BadgeView;

import res.R;

public final class LayoutLantaRenMineApplyMicPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * A LinearLayout child distinct from rootView, found by the thirdOption id.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView actionText;
  /** The avatar view, under the name its view gives it. */
  @NonNull
  public final ShapeableImageView userAvatar;


  public LayoutLantaRenMineApplyMicPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeView badge, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout content,
      @NonNull TextView nameText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.content = content;
    this.nameText = nameText;
    this.actionText = actionText;
    // userAvatar has no parameter of its own; it takes the avatar argument again, so both fields
    // always hold one object.
    this.userAvatar = avatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenMineApplyMicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenMineApplyMicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_room_mine_apply_mic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenMineApplyMicPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badge;
      BadgeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // titleText and subtitleText come from applyTitleText and applySubtitleText.
      id = R.id.applyTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.applySubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // content is read from thirdOption and nameText below from levelText, so a change to these
      // layout ids must be made on these lines.
      id = R.id.thirdOption;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutLantaRenMineApplyMicPopupBinding((LinearLayout) rootView, badge, titleText,
          subtitleText, avatar, content, nameText, actionText);
    }
    // id names the lookup that broke out, e.g. avatar's id when badge and both text views exist,
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
