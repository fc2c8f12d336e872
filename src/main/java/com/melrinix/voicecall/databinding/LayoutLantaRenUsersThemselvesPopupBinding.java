/*
 * Binds the popup for the user's own profile: an avatar, a BadgeView, a divider, name, title,
 * value and label texts, two more TextViews and three LinearLayouts under a ConstraintLayout root.
 * inflate creates the view tree, and bind resolves the twelve children in a fixed order, failing
 * with the resource name of the first one it cannot find. All references are final and set once.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLantaRenUsersThemselvesPopupBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Parameters follow bind's lookup order, with badge first and secondTextView last, not the field
   * order. Several parameters share the TextView or LinearLayout type, so the call in bind must
   * keep its positions in step or views would be silently swapped.
   */
  public LayoutLantaRenUsersThemselvesPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView badge, @NonNull View divider, @NonNull TextView nameView,
      @NonNull LinearLayout infoLayout, @NonNull TextView valueView,
      @NonNull ShapeableImageView avatar, @NonNull TextView titleView,
      @NonNull LinearLayout rowLayout, @NonNull TextView labelView,
      @NonNull LinearLayout actionLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenUsersThemselvesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenUsersThemselvesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the popup root rather than the parent; attachment, if
    // requested, happens by hand next.
    View root = inflater.inflate(AppResources.LayoutRes.layout_voice_room_users_themselves_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenUsersThemselvesPopupBinding bind(@NonNull View rootView) {
   // Declared outside the labeled block so that it survives the break and can name the missing
   // view.
   int id ;
    missingId: {
      // Lookup order decides which absence is reported: if badge and divider are both missing,
      // only badge appears in the message.
      id = AppResources.DrawableRes.badge;
      BadgeView badge = (BadgeView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type carrying this id passes the check.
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

      // The casts before this point are explicit and the lookups from here on rely on generic
      // inference; both forms throw ClassCastException if the id belongs to a view of another
      // type.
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

      // firstTextView and secondTextView are the last two checks, so they are reached only when
      // all ten earlier views were found.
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

      // Every required child was found; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LayoutLantaRenUsersThemselvesPopupBinding((ConstraintLayout) rootView, badge,
          divider, nameView, infoLayout, valueView, avatar, titleView, rowLayout,
          labelView, actionLayout, firstTextView, secondTextView);
    }
    // id is still set to the lookup that returned null; a missing row_layout, for example,
    // produces a message naming row_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
