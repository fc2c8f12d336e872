/*
 * Wraps an inflated team-member list layout in typed references to its two icons, recycler view,
 * title and subtitle, and two extra aliases. Callers get an instance from inflate, which builds
 * the view tree and hands it to bind, or from bind directly on an existing tree. bind looks up
 * each required child by id in a fixed order and fails on the first one absent. contentLayout and
 * rootView end up as the same LinearLayout, and each alias field holds the same view object as its
 * counterpart, so a change through either name shows in both.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.routes.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: all fields are final and set once in the constructor, so a binding never
 * starts pointing at different views after it is built.
 */
public final class FragmentTeamMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
  /** The leftIcon view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivSpaceMemberRemove;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvSpaceMemberRemove;


  /**
   * Takes the found views as given without checking them, so a caller using this constructor
   * instead of bind must pass views from one tree itself.
   */
  public FragmentTeamMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull RecyclerView memberRecyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.memberRecyclerView = memberRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The aliases are plain second references, not copies; for example, hiding ivSpaceMemberRemove
    // also hides leftIcon.
    this.ivSpaceMemberRemove = leftIcon;
    this.tvSpaceMemberRemove = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so layout params from a container are not applied
    // and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, so inflate returns the
    // layout root rather than the parent, which bind needs.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragmentTeamMemberList, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // searched, so the error below names the first missing view.
    missingId: {
      // The root itself serves as contentLayout; the cast throws ClassCastException before any
      // lookup if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = ResourceIds.ViewIds.memberListLeftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.memberListRightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.memberRecyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.memberListTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.memberListSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FragmentTeamMemberListBinding((LinearLayout) rootView, contentLayout, leftIcon,
          rightIcon, memberRecyclerView, titleText, subtitleText);
    }
    // Example: if memberRecyclerView is not found, id still holds ViewIds.memberRecyclerView, the
    // message ends with that resource's name, and the two icons already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
