/*
 * Binds one fragment layout to typed view references: a ConstraintLayout root holding 23 required
 * children, among them two RecyclerViews, a FlexboxLayout, a Barrier, a Group, image views, labels
 * and six plain dividers. inflate and inflateWithParent both inflate the layout and hand the tree
 * to bind, and bind can also be called on a tree the caller already has. bind looks up every child
 * by id in a fixed order and either returns a binding with all fields set or throws, so an
 * instance from bind holds no null field. The class keeps no state beyond these final references
 * into the inflated tree.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.buildinfo.ResourceIds;

public final class FragmentAigcImageUploadBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot hands it back as the view
   * the caller attaches or returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, yet
   * bind requires it like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * A ConstraintLayout Group changes the visibility of all views it references together, so
   * setting visibility here can affect several other views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * Both lists are bound without an adapter or layout manager; the caller must set those before
   * either list shows items.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  public FragmentAigcImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FlexboxLayout flexLayout, @NonNull Group group,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView firstLabel, @NonNull ImageView previewImage,
      @NonNull AppCompatTextView secondLabel, @NonNull TextView hintText,
      @NonNull AppCompatTextView thirdLabel, @NonNull AppCompatTextView fourthLabel,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider, @NonNull View fifthDivider, @NonNull View sixthDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flexLayout = flexLayout;
    this.group = group;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.closeIcon = closeIcon;
    this.firstLabel = firstLabel;
    this.previewImage = previewImage;
    this.secondLabel = secondLabel;
    this.hintText = hintText;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAigcImageUploadBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
    // params from parent, while attaching stays under this method's control.
    View view = inflater.inflate(ResourceIds.StringIds.fragmentAigcImageUpload, parent, false);
     // Attaching happens before bind, so if bind throws, the inflated view is already inside
     // parent.
     if (attachToParent) {
            parent.addView(view);
    }
    return bind(view);
  }

  /**
   * With no parent the inflater has nothing to derive layout params from, so the root's own
   * layout_ attributes are dropped until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAigcImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Accepts a tree from any source as long as its root is a ConstraintLayout and each required
   * child lies below it; findChildViewById searches the root's children and their descendants, not
   * the root itself.
   */
  @NonNull
  public static FragmentAigcImageUploadBinding bind(@NonNull View rootView) {
    // Any missing child leaves this block with its id still set.
    int id;
    // A failed lookup breaks out to the throw below; the block ends in a return, so the code after
    // it runs only on a break.
    missingId: {
      // Lookups run in a fixed order, so when several children are absent only the first in this
      // order is reported. For example, if barrier is found but flexLayout is not, id holds
      // ResourceIds.ViewIds.flexLayout at the break and the message names that resource.
      id = ResourceIds.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstLabel;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondLabel;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.thirdLabel;
      AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.fourthLabel;
      AppCompatTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.fifthDivider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sixthDivider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      // The cast is checked only here, after all 23 lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new FragmentAigcImageUploadBinding((ConstraintLayout) rootView, barrier, flexLayout,
          group, firstImage, secondImage, firstIcon, secondIcon, thirdIcon, firstList, secondList,
          closeIcon, firstLabel, previewImage, secondLabel, hintText, thirdLabel, fourthLabel,
          firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, sixthDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // local may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause and an incomplete layout
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
