/*
 * Gives typed access to the fragment_space_member_list layout: a LinearLayout root with two icons,
 * a RecyclerView inside a SwipeRefreshLayout, and two text views. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the six ids in order and builds the binding only
 * if every one is found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Instances made through bind are guaranteed to have every field pointing at a view found under
 * the root.
 */
public final class FragmentSpaceMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconMember1;

  @NonNull
  public final AppCompatImageView iconMember2;

  @NonNull
  public final RecyclerView listMember;

  @NonNull
  public final SwipeRefreshLayout listMemberSwipeRefresh;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView subutitleMember;

  /**
   * Takes the references as they are. Nothing checks that they actually belong to the root.
   */
  public FragmentSpaceMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconMember1, @NonNull AppCompatImageView iconMember2,
      @NonNull RecyclerView listMember, @NonNull SwipeRefreshLayout listMemberSwipeRefresh,
      @NonNull TextView memberTitle, @NonNull TextView subutitleMember) {
    this.rootView = rootView;
    this.iconMember1 = iconMember1;
    this.iconMember2 = iconMember2;
    this.listMember = listMember;
    this.listMemberSwipeRefresh = listMemberSwipeRefresh;
    this.memberTitle = memberTitle;
    this.subutitleMember = subutitleMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The view is added below, before bind runs,
    // and only when a non-null parent was given.
    View root = inflater.inflate(R.layout.fragment_space_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceMemberListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order sets the reported id. If both icons are found but list_member is not, the
      // exception names list_member, and the later ids are never looked up.
      id = R.id.icon_member1;
      AppCompatImageView iconMember1 = ViewBindings.findChildViewById(rootView, id);
      if (iconMember1 == null) {
        break missingId;
      }

      id = R.id.icon_member2;
      AppCompatImageView iconMember2 = ViewBindings.findChildViewById(rootView, id);
      if (iconMember2 == null) {
        break missingId;
      }

      id = R.id.list_member;
      RecyclerView listMember = ViewBindings.findChildViewById(rootView, id);
      if (listMember == null) {
        break missingId;
      }

      id = R.id.list_member_swipeRefresh;
      SwipeRefreshLayout listMemberSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listMemberSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.subutitle_member;
      TextView subutitleMember = ViewBindings.findChildViewById(rootView, id);
      if (subutitleMember == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups pass, so a wrong root type shows
      // up as ClassCastException here.
      return new FragmentSpaceMemberListBinding((LinearLayout) rootView, iconMember1, iconMember2,
          listMember, listMemberSwipeRefresh, memberTitle, subutitleMember);
    }
    // id still holds the value from the step that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
