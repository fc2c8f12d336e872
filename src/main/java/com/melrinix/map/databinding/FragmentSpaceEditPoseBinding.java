/*
 * Gives typed access to the views of the fragment_space_edit_pose layout, whose root is a
 * MotionLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up fourteen child views by id in a fixed order and builds the binding only when all of
 * them are present. The first absent view ends the lookup with a NullPointerException naming its
 * resource id. The public fields are final, so a binding keeps the same view references for its
 * whole life.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import res.R;

/**
 * Holds one root plus the views found under it. bind is the path that checks every view exists
 * before it calls the constructor.
 */
public final class FragmentSpaceEditPoseBinding implements ViewBinding {
  /**
   * getRoot returns this. For instances made by bind it is the same object as layout.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * bind fills this with the root itself cast to MotionLayout, not with a looked-up child, so it
   * aliases rootView.
   */
  @NonNull
  public final MotionLayout layout;

  @NonNull
  public final EditText layoutInput;

  /**
   * A ConstraintLayout Group, so a visibility set on it carries over to the views it references in
   * the layout.
   */
  @NonNull
  public final Group layoutMedia;

  @NonNull
  public final ImageView layoutRemove;

  @NonNull
  public final ShapeableImageView layoutThumbnail;

  @NonNull
  public final ImageView layoutTimer;

  @NonNull
  public final ImageView layoutTrigger;

  @NonNull
  public final RecyclerView listStylePose;

  @NonNull
  public final RecyclerView listThoughtPose;

  @NonNull
  public final TextView nicknameCurrentPose;

  @NonNull
  public final TextView selectedBgTitlePose;

  @NonNull
  public final View separatorPose;

  @NonNull
  public final View separatorPose2;

  @NonNull
  public final View separatorPose3;

  @NonNull
  public final View separatorPose4;

  public FragmentSpaceEditPoseBinding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout layout, @NonNull EditText layoutInput, @NonNull Group layoutMedia,
      @NonNull ImageView layoutRemove, @NonNull ShapeableImageView layoutThumbnail,
      @NonNull ImageView layoutTimer, @NonNull ImageView layoutTrigger,
      @NonNull RecyclerView listStylePose, @NonNull RecyclerView listThoughtPose,
      @NonNull TextView nicknameCurrentPose, @NonNull TextView selectedBgTitlePose,
      @NonNull View separatorPose, @NonNull View separatorPose2, @NonNull View separatorPose3,
      @NonNull View separatorPose4) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutInput = layoutInput;
    this.layoutMedia = layoutMedia;
    this.layoutRemove = layoutRemove;
    this.layoutThumbnail = layoutThumbnail;
    this.layoutTimer = layoutTimer;
    this.layoutTrigger = layoutTrigger;
    this.listStylePose = listStylePose;
    this.listThoughtPose = listThoughtPose;
    this.nicknameCurrentPose = nicknameCurrentPose;
    this.selectedBgTitlePose = selectedBgTitlePose;
    this.separatorPose = separatorPose;
    this.separatorPose2 = separatorPose2;
    this.separatorPose3 = separatorPose3;
    this.separatorPose4 = separatorPose4;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceEditPoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceEditPoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout parameters. A true
    // attachToParent therefore needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_space_edit_pose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the lookups start at this layout's own
    // root even after it has been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceEditPoseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a MotionLayout fails with
      // ClassCastException rather than the missing-view error.
      MotionLayout layout = (MotionLayout) rootView;

      // The order of the checks decides which id gets reported. For example, if layout_input
      // exists but layout_media does not, the block exits with id equal to R.id.layout_media, and
      // the message names that one.
      id = R.id.layout_input;
      EditText layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_media;
      Group layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      ImageView layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.layout_thumbnail;
      ShapeableImageView layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      ImageView layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layout_trigger;
      ImageView layoutTrigger = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrigger == null) {
        break missingId;
      }

      id = R.id.list_style_pose;
      RecyclerView listStylePose = ViewBindings.findChildViewById(rootView, id);
      if (listStylePose == null) {
        break missingId;
      }

      id = R.id.list_thought_pose;
      RecyclerView listThoughtPose = ViewBindings.findChildViewById(rootView, id);
      if (listThoughtPose == null) {
        break missingId;
      }

      id = R.id.nickname_current_pose;
      TextView nicknameCurrentPose = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCurrentPose == null) {
        break missingId;
      }

      id = R.id.selected_bg_title_pose;
      TextView selectedBgTitlePose = ViewBindings.findChildViewById(rootView, id);
      if (selectedBgTitlePose == null) {
        break missingId;
      }

      id = R.id.separator_pose;
      View separatorPose = ViewBindings.findChildViewById(rootView, id);
      if (separatorPose == null) {
        break missingId;
      }

      id = R.id.separator_pose2;
      View separatorPose2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorPose2 == null) {
        break missingId;
      }

      id = R.id.separator_pose3;
      View separatorPose3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorPose3 == null) {
        break missingId;
      }

      id = R.id.separator_pose4;
      View separatorPose4 = ViewBindings.findChildViewById(rootView, id);
      if (separatorPose4 == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView and once as layout.
      return new FragmentSpaceEditPoseBinding((MotionLayout) rootView, layout, layoutInput,
          layoutMedia, layoutRemove, layoutThumbnail, layoutTimer, layoutTrigger, listStylePose,
          listThoughtPose, nicknameCurrentPose, selectedBgTitlePose, separatorPose, separatorPose2,
          separatorPose3, separatorPose4);
    }
    // Turns the numeric id kept from the failed step into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
