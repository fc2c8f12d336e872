/*
 * Wraps the voice room mic volume adjustment layout, a ConstraintLayout root, in typed references
 * to a LinearLayout container and an AppCompatSeekBar. Both inflate overloads end in bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class LayoutLantaRenMicVolumeAdjustmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  public LayoutLantaRenMicVolumeAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull AppCompatSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenMicVolumeAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenMicVolumeAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_room_mic_volume_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenMicVolumeAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // content comes from volumeContent, so the field name and the id name differ.
      id = R.id.volumeContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new LayoutLantaRenMicVolumeAdjustmentBinding((ConstraintLayout) rootView, content,
          volumeSeekBar);
    }
    // id is volumeContent if the container is missing and volumeSeekBar otherwise; getResourceName
    // renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
