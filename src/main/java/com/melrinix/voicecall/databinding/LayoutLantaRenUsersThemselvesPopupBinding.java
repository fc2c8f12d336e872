package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.ui.views.BadgeView;

import app.res2.AppResources;

import annotation.NonNull2;
import annotation.Nullable2;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for layout_voice_room_users_themselves_popup with twelve required child views. bind
 * fails on the first one that is absent.
 */
public final class LayoutLantaRenUsersThemselvesPopupBinding implements ViewBinding {

  @NonNull2
  public final ConstraintLayout rootView;

  @NonNull2
  public final ShapeableImageView avatar;

  @NonNull2
  public final BadgeView badge;

  @NonNull2
  public final LinearLayout actionLayout;

  @NonNull2
  public final View divider;

  @NonNull2
  public final TextView firstTextView;

  @NonNull2
  public final TextView secondTextView;

  @NonNull2
  public final LinearLayout infoLayout;

  @NonNull2
  public final LinearLayout rowLayout;

  @NonNull2
  public final TextView labelView;

  @NonNull2
  public final TextView nameView;

  @NonNull2
  public final TextView titleView;

  @NonNull2
  public final TextView valueView;

  /**
   * Constructor order (badge, divider, nameView, ...) follows the lookup order in bind, not the
   * field order. Seven TextViews and three LinearLayouts share types, so swapping two of them
   * compiles yet links the wrong view.
   */
  public LayoutLantaRenUsersThemselvesPopupBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 BadgeView badge, @NonNull2 View divider, @NonNull2 TextView nameView,
      @NonNull2 LinearLayout infoLayout, @NonNull2 TextView valueView,
      @NonNull2 ShapeableImageView avatar, @NonNull2 TextView titleView,
      @NonNull2 LinearLayout rowLayout, @NonNull2 TextView labelView,
      @NonNull2 LinearLayout actionLayout, @NonNull2 TextView firstTextView,
      @NonNull2 TextView secondTextView) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.nameView = nameView;
    this.infoLayout = infoLayout;
    this.valueView = valueView;
    this.avatar = avatar;
    this.titleView = titleView;
    this.rowLayout = rowLayout;
    this.labelView = labelView;
    this.actionLayout = actionLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutLantaRenUsersThemselvesPopupBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutLantaRenUsersThemselvesPopupBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent only as the source of LayoutParams. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_users_themselves_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutLantaRenUsersThemselvesPopupBinding bind(@NonNull2 View rootView) {
   // id always holds the id currently being looked up, so a break reports exactly the missing
   // view.
   int id ;
    missingId: {
      id = AppResources.DrawableRes.badge;
      BadgeView badge = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // divider is typed as plain View, so any view type carrying this id satisfies the lookup.
      id = AppResources.DrawableRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.name_view;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.value_view;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // avatar_image is the same id LayoutLantaRenTopBinding reads. The field is named avatar
      // here but avatarImage there.
      id = AppResources.DrawableRes.avatar_image;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      return new LayoutLantaRenUsersThemselvesPopupBinding((ConstraintLayout) rootView, badge,
          divider, nameView, infoLayout, valueView, avatar, titleView, rowLayout,
          labelView, actionLayout, firstTextView, secondTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
