/*
 * Wraps one inflated card layout in a binding object that holds its root and ten required child
 * views as final fields. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up each child id in a fixed order, then either calls the constructor or throws,
 * naming the first id it could not find. Because bind casts the root to ConstraintLayout, any view
 * passed to it must be a ConstraintLayout.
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

/** Typed handles to the bound views of R.layout.layout_message_self_note_card (written from the view holders that read them). */
public final class LayoutMessageSelfNoteCardBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only stores the references. bind is the shown caller, and it passes only views that were
   * actually found.
   */
  public LayoutMessageSelfNoteCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar, @NonNull TextView name, @NonNull View divider, @NonNull ShapeableImageView picture, @NonNull ShapeableImageView thumbnail, @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView content, @NonNull ImageView icon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.divider = divider;
    this.picture = picture;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
    this.time = time;
    this.content = content;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelfNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no LayoutParams from a parent, so a
    // caller adding the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelfNoteCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflating with attach set to
    // true returns the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.layout_message_self_note_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelfNoteCardBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the exception thrown after the block can name the
    // view that failed.
    int id;
    // The first null lookup breaks out of this labeled block and skips the return. Lookup order
    // therefore decides which id gets reported: if both name and time are missing, name is
    // reported.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.picture;
      ShapeableImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new LayoutMessageSelfNoteCardBinding((ConstraintLayout) rootView, avatar, name, divider, picture, thumbnail, subtitle, time, content, icon, progressBar);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
