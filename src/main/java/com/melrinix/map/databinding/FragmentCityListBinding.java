/*
 * Maps a ConstraintLayout layout with a search input, three icons, two lists, three labels and one
 * divider to typed fields, ten required children in all. inflate and inflateWithParent inflate the
 * layout and end in bind, which looks up each child by id and either builds the binding or throws
 * naming the first missing id.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class FragmentCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held only as a reference; bind attaches no listener, so any text handling has to be added by
   * the caller.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final View divider;

  /**
   * Assigns the references unchecked; bind passes them in the same order as the parameters, which
   * matters because the three icons, two lists and three labels share types.
   */
  public FragmentCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.divider = divider;
  }

  /**
   * Returns the root already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching can be done explicitly below; parent, if given,
    // still supplies the root's layout params.
    View view = inflater.inflate(ResourceIds.StringIds.fragmentCityList, parent, false);
     // Requires a non-null parent when true, and runs before bind, so a failing bind leaves the
     // view attached.
     if (attachToParent) {
            parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Without a parent the root's layout_ attributes are ignored until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The root must be a ConstraintLayout and all ten children must be found beneath it, not at the
   * root itself.
   */
  @NonNull
  public static FragmentCityListBinding bind(@NonNull View rootView) {
    // Any missing child leaves this block with its id still set.
    int id;
    missingId: {
      // searchInput is looked up first, so a layout lacking it and other children reports
      // searchInput.
      id = ResourceIds.ViewIds.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Ids mix naming styles: searchInput and divider use plain ids while icons, lists and labels
      // use city-prefixed ids, so firstIcon comes from ResourceIds.ViewIds.cityFirstIcon.
      id = ResourceIds.ViewIds.cityFirstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.citySecondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cityThirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cityFirstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.citySecondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cityFirstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.citySecondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cityThirdLabel;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here; a root of another type that passes
      // every lookup throws ClassCastException.
      return new FragmentCityListBinding((ConstraintLayout) rootView, searchInput, firstIcon,
          secondIcon, thirdIcon, firstList, secondList, firstLabel, secondLabel, thirdLabel,
          divider);
    }
    // Looks up the resource name for whichever id was set when the break happened, e.g.
    // ResourceIds.ViewIds.cityFirstList if only the first list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind never returns a binding with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
