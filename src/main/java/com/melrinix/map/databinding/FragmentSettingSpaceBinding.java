/*
 * Binds the space settings layout: a root ConstraintLayout and twenty-five children, found by ID
 * and held as final, typed fields. inflate and inflateWithParent build the tree and pass its root
 * to bind. bind checks each child in a fixed order and either calls the constructor or throws,
 * naming the first ID it could not find. The constructor also fills two more fields,
 * ivSpaceSettingIcon and tvSpaceSettingIntro. These are second names for avatarImage and text3 and
 * point at the very same view objects.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingSpaceBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * First in bind's lookup order, so if several children are absent, the error names this one.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Same object as ivSpaceSettingIcon: setting an image through either field changes the one view.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * row1 through row10 are all required, and bind checks them in numeric order after the badge
   * image and before the scroll view.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as SwitchCompat, so the layout must declare that class or a subclass under this ID, or
   * the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * text1 through text9 are checked last, in numeric order; text3 is also reachable as
   * tvSpaceSettingIntro.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  /** The names SettingSpaceFragment reads: the space icon it previews and the intro row's text. */
  @NonNull
  public final ShapeableImageView ivSpaceSettingIcon;

  @NonNull
  public final TextView tvSpaceSettingIntro;

  /**
   * Takes the root plus the twenty-five looked-up children. The two named aliases are not
   * parameters; they are filled from avatarImage and text3, so they can never point at different
   * views than those fields.
   */
  public FragmentSettingSpaceBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container, @NonNull AppCompatImageView iconView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView badgeImage,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2, @NonNull LinearLayout row3,
      @NonNull LinearLayout row4, @NonNull LinearLayout row5, @NonNull LinearLayout row6,
      @NonNull LinearLayout row7, @NonNull LinearLayout row8, @NonNull LinearLayout row9,
      @NonNull LinearLayout row10, @NonNull NestedScrollView scrollView,
      @NonNull SwitchCompat toggleSwitch, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9) {
    this.root = root;
    this.container = container;
    this.iconView = iconView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
    this.row10 = row10;
    this.scrollView = scrollView;
    this.toggleSwitch = toggleSwitch;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    // The alias shares the reference rather than copying the view, so ivSpaceSettingIcon ==
    // avatarImage and tvSpaceSettingIntro == text3 hold for every instance, and all four fields
    // are final.
    this.ivSpaceSettingIcon = avatarImage;
    this.tvSpaceSettingIntro = text3;
  }

  /**
   * Returns the root field itself; it is the ancestor of every view held here, including both
   * aliases.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSettingSpaceBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attach set to false, inflate returns the
    // new root, which is what bind needs.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_setting_space, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingSpaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // A break from any check lands after this block. id still holds the ID of the failed lookup
    // because each step assigns it before searching.
    missingId: {
      id = ResourceIds.ViewIds.space_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_icon_view;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_avatar_image;
      // Cast to the Material ShapeableImageView, so the layout must use that class here for the
      // alias to work.
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_badge_image;
      AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row1;
      LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row2;
      LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row3;
      LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row4;
      LinearLayout row4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row5;
      LinearLayout row5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row6;
      LinearLayout row6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row7;
      LinearLayout row7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row7 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row8;
      LinearLayout row8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row8 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row9;
      LinearLayout row9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row9 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_row10;
      LinearLayout row10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (row10 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_toggle_switch;
      // With two dozen checks in sequence, reordering them changes which ID is reported when more
      // than one is missing, but never whether binding succeeds.
      SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.space_text9;
      TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return views; the root cast is the last way
      // binding can still fail.
      return new FragmentSettingSpaceBinding((ConstraintLayout) rootView, container, iconView,
          avatarImage, badgeImage, row1, row2, row3, row4, row5, row6, row7, row8, row9, row10,
          scrollView, toggleSwitch, text1, text2, text3, text4, text5, text6, text7, text8, text9);
    }
    // Converts the remembered numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into parameters, and the root
    // is left unattached for the caller to place.
    return inflateWithParent(inflater, null, false);
  }
}
