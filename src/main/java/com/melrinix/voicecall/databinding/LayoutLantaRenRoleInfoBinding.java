/*
 * Binds the role info layout to typed fields; its LinearLayout root also serves as the body
 * layout. bind casts the root first, then looks up the title, divider, description, value and
 * footer by id. It throws a NullPointerException naming the first id it cannot find.
 * descriptionText is also exposed under a second field name, so both names reach one view.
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

import app.res2.AppResources;

public final class LayoutLantaRenRoleInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /** The descriptionText view, under the name LantaRenHomeOwnerHandleFreeMicPopup gives it. */
  @NonNull
  public final TextView voiceApplyMic;

  /**
   * The constructor takes bodyLayout separately, although bind always passes the root as both
   * rootView and bodyLayout.
   */
  public LayoutLantaRenRoleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView titleText, @NonNull View divider,
      @NonNull TextView descriptionText, @NonNull TextView valueText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.footerText = footerText;
    // Assigned from the same argument as descriptionText, so text set through either field shows
    // in the one view.
    this.voiceApplyMic = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLantaRenRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutRes.LAYOUT_VOICE_ROOM_ROLE_INFO, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLantaRenRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLantaRenRoleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // The title is looked up by the ROLE_NAME_TEXT id and the value by VALUE_TEXT_ROLE, so
      // search by these ids when tracing a field back to the layout.
      id = AppResources.IdRes.ROLE_NAME_TEXT;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.DIVIDER;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdRes.DESCRIPTION_TEXT;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.IdRes.VALUE_TEXT_ROLE;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdRes.FOOTER_TEXT;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new LayoutLantaRenRoleInfoBinding((LinearLayout) rootView, bodyLayout, titleText,
          divider, descriptionText, valueText, footerText);
    }
    // Reached only through a break. id still holds the lookup that returned null, which names the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
