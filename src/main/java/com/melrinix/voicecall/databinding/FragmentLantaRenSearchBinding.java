/*
 * Wraps the views of the lantaRenSearch layout in one object with a typed final field for each: a
 * search field, four icons, three tab labels, a result list, a pager and three view groups.
 * inflate builds the view tree from the layout resource, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each required child by id in a fixed order and either
 * constructs the binding or throws with the name of the first id it could not find.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the lantaRenSearch layout. When built by bind, every field is non-null,
 * because bind throws before construction if any required view is absent.
 */
public final class FragmentLantaRenSearchBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to ConstraintLayout, so the layout's root must
   * be of that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * emptyGroup, historyGroup or resultGroup shows or hides a whole set of views.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatTextView allTab;

  @NonNull
  public final AppCompatTextView peopleTab;

  @NonNull
  public final AppCompatTextView roomTab;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as given, with no lookup or check; bind passes its arguments in this
   * parameter order, so adding a view means changing both places together.
   */
  public FragmentLantaRenSearchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull EditText searchInput, @NonNull Group emptyGroup, @NonNull Group historyGroup,
                                        @NonNull Group resultGroup, @NonNull ImageView backIcon, @NonNull ImageView clearIcon,
                                        @NonNull ImageView searchIcon, @NonNull ImageView deleteIcon, @NonNull RecyclerView resultList,
                                        @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull View dividerTop,
                                        @NonNull AppCompatTextView allTab, @NonNull AppCompatTextView peopleTab,
                                        @NonNull AppCompatTextView roomTab, @NonNull View dividerBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.emptyGroup = emptyGroup;
    this.historyGroup = historyGroup;
    this.resultGroup = resultGroup;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.deleteIcon = deleteIcon;
    this.resultList = resultList;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.dividerTop = dividerTop;
    this.allTab = allTab;
    this.peopleTab = peopleTab;
    this.roomTab = roomTab;
    this.dividerBottom = dividerBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentLantaRenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLantaRenSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because LayoutInflater.inflate with true would return the
    // parent instead of the new root, which bind needs. Passing parent still lets the root's
    // layout params come from it.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenSearch, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLantaRenSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that was not
    // found, and the code below the block turns it into the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the return inside is
    // reached only when all seventeen lookups succeed.
    missingId: {
      id = AppResources.IdRes.searchInput;
      // findChildViewById searches the views below the root for the id, and the result is then
      // cast to the field's type, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Lookups run in field order, so when both emptyGroup and viewPager are absent only
      // emptyGroup is reported.
      id = AppResources.IdRes.emptyGroup;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.historyGroup;
      Group historyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.resultGroup;
      Group resultGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.backIcon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.clearIcon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.deleteIcon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.resultList;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = AppResources.IdRes.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.emptyText;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.IdRes.dividerTop;
      // dividerTop is declared as plain View, so no cast is made and a view of any class with this
      // id is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = AppResources.IdRes.allTab;
      AppCompatTextView allTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.peopleTab;
      AppCompatTextView peopleTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.roomTab;
      AppCompatTextView roomTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (roomTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast is the only check of the root's type, and it runs after all children were found.
      return new FragmentLantaRenSearchBinding((ConstraintLayout) rootView, searchInput,
          emptyGroup, historyGroup, resultGroup, backIcon, clearIcon, searchIcon, deleteIcon,
          resultList, titleText, emptyText, dividerTop, allTab, peopleTab, roomTab,
          dividerBottom, viewPager);
    }
    // getResourceName turns the numeric id into its resource name; for example, if the backIcon
    // lookup broke out, id holds the backIcon id and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
