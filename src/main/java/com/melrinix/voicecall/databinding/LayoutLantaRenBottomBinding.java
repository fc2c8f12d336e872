/*
 * Binds the bottom bar of a voice room, rooted at a ConstraintLayout. It holds icon and label
 * views for mic, gift and chat, plus emoji, share and settings icons and a rank label. bind
 * requires ten child ids and throws a NullPointerException naming the first one missing; inflate
 * and inflateInternal inflate the layout and go through bind. Three more views are found inside
 * the constructor without that check.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class LayoutLantaRenBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final TextView micLabel;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView rankLabel;

  @NonNull
  public final ImageView settingsIcon;

  /** The owner's mic-applications button, with its count badge, and the unread IM count. */
  @NonNull
  public final ImageView voiceOwnerApplyMic;

  @NonNull
  public final TextView applyMicCount;

  @NonNull
  public final TextView imMsgCount;

  /**
   * Parameter order differs from field order (rank label, share, emoji). Several parameters are
   * ImageViews, so a swapped argument compiles but binds the wrong icon.
   */
  public LayoutLantaRenBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView micIcon, @NonNull TextView micLabel, @NonNull ImageView giftIcon,
      @NonNull TextView giftLabel, @NonNull ImageView chatIcon, @NonNull TextView chatLabel,
      @NonNull TextView rankLabel, @NonNull ImageView shareIcon, @NonNull ImageView emojiIcon,
      @NonNull ImageView settingsIcon) {
    this.rootView = rootView;
    this.micIcon = micIcon;
    this.micLabel = micLabel;
    this.giftIcon = giftIcon;
    this.giftLabel = giftLabel;
    this.chatIcon = chatIcon;
    this.chatLabel = chatLabel;
    this.rankLabel = rankLabel;
    this.shareIcon = shareIcon;
    this.emojiIcon = emojiIcon;
    this.settingsIcon = settingsIcon;
    // These three views are found with plain findViewById on the root rather than checked in bind.
    // A layout without these ids leaves the fields null despite the NonNull annotation, and no
    // exception names the missing id. Unlike findChildViewById, findViewById can also match the
    // root itself.
    this.voiceOwnerApplyMic = rootView.findViewById(AppResources.IdRes.voice_owner_apply_mic);
    this.applyMicCount = rootView.findViewById(AppResources.IdRes.apply_mic_count);
    this.imMsgCount = rootView.findViewById(AppResources.IdRes.im_msg_count);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenBottomBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parent, if given, only supplies LayoutParams; addView below attaches the root, and a
    // true flag with a null parent throws a NullPointerException.
    root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if gift_label is absent, mic_icon, mic_label
    // and gift_icon have been found, the error names gift_label, and the six later ids are never
    // checked.
    missingId: {
      id = AppResources.IdRes.mic_icon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.mic_label;
      TextView micLabel = ViewBindings.findChildViewById(rootView, id);
      if (micLabel == null) {
        break missingId;
      }

      id = AppResources.IdRes.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.gift_label;
      TextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      id = AppResources.IdRes.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.chat_label;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      id = AppResources.IdRes.rank_label;
      TextView rankLabel = ViewBindings.findChildViewById(rootView, id);
      if (rankLabel == null) {
        break missingId;
      }

      // The share icon uses id bottom_share_icon, not the share_icon id read by the account popup
      // binding.
      id = AppResources.IdRes.bottom_share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      return new LayoutLantaRenBottomBinding((ConstraintLayout) rootView, micIcon, micLabel,
          giftIcon, giftLabel, chatIcon, chatLabel, rankLabel, shareIcon, emojiIcon,
          settingsIcon);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the name shown in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
