/*
 * Holds typed references to the dialog_social_comment layout: an input field, an audio recorder
 * view, several image buttons, a RecyclerView, an empty-state text, a Barrier and three dividers
 * under a ConstraintLayout root. inflate and inflateAttach inflate the layout and pass it to bind.
 * bind checks thirteen child ids in a fixed order and throws at the first missing one. The
 * constructor then makes one more lookup of its own for ivLayoutDelete. Field names, constructor
 * parameter names and ids often differ, so the assignments in the constructor and the lookups in
 * bind define which view each field holds.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.AudioRecordView;

import res.R;

public final class DialogSocialCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a layout helper rather than a visible widget, required like the
   * other children.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Filled from the constructor parameter inputEditText, which bind finds under the id
   * commentEditText.
   */
  @NonNull
  public final AppCompatEditText etLayoutContent;

  /**
   * The custom AudioRecordView found under the id audioRecordView.
   */
  @NonNull
  public final AudioRecordView flLayoutAudio;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Filled from the parameter avatarImage, which bind finds under the id commentAvatarImage.
   */
  @NonNull
  public final ShapeableImageView ivLayoutContent;

  /**
   * An ImageView despite the tv prefix, filled from sendButton under the id sendButton.
   */
  @NonNull
  public final ImageView tvLayoutSend;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView attachButton;

  /**
   * Filled from the parameter commentList, found under the id commentList.
   */
  @NonNull
  public final RecyclerView rvSocialCommentAtUser;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  /**
   * Found under the id secondDivider, not bottomDivider.
   */
  @NonNull
  public final View bottomDivider;

  /** Removes the picked image (its preview is ivLayoutContent). */
  @NonNull
  public final ImageView ivLayoutDelete;

  /**
   * Parameter names do not match the fields they fill. For example, audioRecordView goes to
   * flLayoutAudio and commentList to rvSocialCommentAtUser, so callers must pass views by
   * position.
   */
  public DialogSocialCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatEditText inputEditText,
      @NonNull AudioRecordView audioRecordView, @NonNull ImageView voiceButton,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView sendButton,
      @NonNull ImageView moreButton, @NonNull ImageView attachButton,
      @NonNull RecyclerView commentList, @NonNull TextView emptyText,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etLayoutContent = inputEditText;
    this.flLayoutAudio = audioRecordView;
    this.voiceButton = voiceButton;
    this.ivLayoutContent = avatarImage;
    this.tvLayoutSend = sendButton;
    this.moreButton = moreButton;
    this.attachButton = attachButton;
    this.rvSocialCommentAtUser = commentList;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    // The only view found here rather than in bind. It uses findViewById on the root, so bind
    // never checks for it, and a direct constructor call also fills it from whatever root it is
    // given.
    this.ivLayoutDelete = rootView.findViewById(R.id.ivLayoutDelete);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialCommentBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can shape the layout params, then adds the view only on
    // request. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_social_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Thirteen checks run in order from barrier to the last divider. The first absent id stops
      // the block, and the remaining lookups are skipped.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.audioRecordView;
      AudioRecordView audioRecordView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordView == null) {
        break missingId;
      }

      id = R.id.voiceButton;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.commentAvatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.attachButton;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      // The view stored as bottomDivider is looked up under the id secondDivider.
      id = R.id.secondDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root is cast here, after all lookups pass, so a non-ConstraintLayout root with every
      // child present throws ClassCastException. Construction then performs the extra
      // ivLayoutDelete lookup.
      return new DialogSocialCommentBinding((ConstraintLayout) rootView, barrier, inputEditText,
          audioRecordView, voiceButton, avatarImage, sendButton, moreButton, attachButton,
          commentList, emptyText, topDivider, middleDivider, bottomDivider);
    }
    // id holds the first missing id, e.g. commentEditText's full resource name when that input is
    // absent, even if views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSocialCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must place the returned root.
    return inflateAttach(inflater, null, false);
  }
}
