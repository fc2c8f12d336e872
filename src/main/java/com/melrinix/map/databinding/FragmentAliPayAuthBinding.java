/*
 * Gives typed access to a ConstraintLayout layout made of a title text, nine image icons, eight
 * text labels and two dividers, 20 required children in all. inflate and inflateWithParent inflate
 * the layout and pass the tree to bind, which callers may also use on an existing tree. Each child
 * is looked up once by id, and bind either returns a binding whose every field points into that
 * tree or throws on the first missing id. Only final view references are kept, with no other
 * state.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FragmentAliPayAuthBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout, and returned by getRoot as the view to
   * attach.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  @NonNull
  public final AppCompatImageView seventhIcon;

  @NonNull
  public final AppCompatImageView eighthIcon;

  @NonNull
  public final AppCompatImageView ninthIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Copies each reference without checks; bind calls this only once all 20 lookups have found a
   * view. Nine icon and eight label parameters share their types, so argument order here and in
   * bind must stay matched, as a swap would still compile.
   */
  public FragmentAliPayAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatImageView fourthIcon, @NonNull AppCompatImageView fifthIcon,
      @NonNull AppCompatImageView sixthIcon, @NonNull AppCompatImageView seventhIcon,
      @NonNull AppCompatImageView eighthIcon, @NonNull AppCompatImageView ninthIcon,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView seventhLabel, @NonNull TextView eighthLabel, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  /**
   * Returns the root as ConstraintLayout, a narrower type than ViewBinding requires, sparing
   * callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentAliPayAuthBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater only uses parent for layout params; the
    // attach is done separately below.
    View view = inflater.inflate(ResourceIds.StringIds.fragmentAliPayAuth, parent, false);
     // The view is added to parent before bind runs, so a bind failure leaves it attached.
     if (attachToParent) {
            parent.addView(view);
    }
    return bind(view);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the caller adds the
   * view to a container.
   */
  @NonNull
  public static FragmentAliPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The root must be a ConstraintLayout whose descendants include all 20 ids; findChildViewById
   * looks through the root's children and their subtrees, never matching the root itself.
   */
  @NonNull
  public static FragmentAliPayAuthBinding bind(@NonNull View rootView) {
    // Any missing child leaves this block with its id still set.
    int id;
    // Each failed lookup jumps past the return to the throw, which is the only way to reach the
    // code after this block.
    missingId: {
      // titleText is checked first, so a layout missing it and other children reports only
      // titleText.
      id = ResourceIds.ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Field names and id names differ: firstIcon is read from ResourceIds.ViewIds.authFirstIcon,
      // and the same auth prefix holds for every icon, label and divider below, so renaming an id
      // means editing its lookup line, not the field.
      id = ResourceIds.ViewIds.authFirstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSecondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authThirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFourthIcon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFifthIcon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSixthIcon;
      AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSeventhIcon;
      AppCompatImageView seventhIcon = ViewBindings.findChildViewById(rootView, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authEighthIcon;
      AppCompatImageView eighthIcon = ViewBindings.findChildViewById(rootView, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authNinthIcon;
      AppCompatImageView ninthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ninthIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFourthLabel;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFifthLabel;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSixthLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSeventhLabel;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authEighthLabel;
      TextView eighthLabel = ViewBindings.findChildViewById(rootView, id);
      if (eighthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authFirstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.authSecondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups pass; a root of another type gets
      // past them and then fails with ClassCastException.
      return new FragmentAliPayAuthBinding((ConstraintLayout) rootView, titleText, firstIcon,
          secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, eighthIcon,
          ninthIcon, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel,
          seventhLabel, eighthLabel, firstDivider, secondDivider);
    }
    // Resolves the id left set by the break into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as unchecked NullPointerException, so an incomplete layout crashes at bind time
    // rather than yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
