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

import j.p0_2;
import j.r0_2;

import o8.b_2;
import o8.c_2;

/**
 * Holds the views of the lantaRenSearch layout. When built by bind, every field is non-null,
 * because bind throws before construction if any required view is absent.
 */
public final class FragmentLantaRenSearchBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final EditText searchInput;

  @p0_2
  public final Group emptyGroup;

  @p0_2
  public final Group historyGroup;

  @p0_2
  public final Group resultGroup;

  @p0_2
  public final ImageView backIcon;

  @p0_2
  public final ImageView clearIcon;

  @p0_2
  public final ImageView searchIcon;

  @p0_2
  public final ImageView deleteIcon;

  @p0_2
  public final RecyclerView resultList;

  @p0_2
  public final TextView titleText;

  @p0_2
  public final TextView emptyText;

  @p0_2
  public final View dividerTop;

  @p0_2
  public final AppCompatTextView allTab;

  @p0_2
  public final AppCompatTextView peopleTab;

  @p0_2
  public final AppCompatTextView roomTab;

  @p0_2
  public final View dividerBottom;

  @p0_2
  public final ViewPager2 viewPager;

  public FragmentLantaRenSearchBinding(@p0_2 ConstraintLayout rootView,
                                        @p0_2 EditText searchInput, @p0_2 Group emptyGroup, @p0_2 Group historyGroup,
                                        @p0_2 Group resultGroup, @p0_2 ImageView backIcon, @p0_2 ImageView clearIcon,
                                        @p0_2 ImageView searchIcon, @p0_2 ImageView deleteIcon, @p0_2 RecyclerView resultList,
                                        @p0_2 TextView titleText, @p0_2 TextView emptyText, @p0_2 View dividerTop,
                                        @p0_2 AppCompatTextView allTab, @p0_2 AppCompatTextView peopleTab,
                                        @p0_2 AppCompatTextView roomTab, @p0_2 View dividerBottom, @p0_2 ViewPager2 viewPager) {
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
  @p0_2
  public ConstraintLayout i() {
    return rootView;
  }

  @p0_2
  public static FragmentLantaRenSearchBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static FragmentLantaRenSearchBinding inflate(@p0_2 LayoutInflater inflater,
                                                       @r0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false. That way the parent still builds the root's
    // layout params, and inflate returns the root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(AppResources.LayoutRes.lantaRenSearch, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static FragmentLantaRenSearchBinding bind(@p0_2 View rootView) {
    int id;
    // Each step stores its id before the lookup. A break then leaves id naming the view that was
    // not found, for the error below. Lookup order only decides which missing id is reported when
    // several are absent.
    missingId: {
      id = AppResources.IdRes.searchInput;
      EditText searchInput = (EditText) c_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = AppResources.IdRes.emptyGroup;
      Group emptyGroup = (Group) c_2.a(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.historyGroup;
      Group historyGroup = (Group) c_2.a(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.resultGroup;
      Group resultGroup = (Group) c_2.a(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = AppResources.IdRes.backIcon;
      ImageView backIcon = (ImageView) c_2.a(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.clearIcon;
      ImageView clearIcon = (ImageView) c_2.a(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.searchIcon;
      ImageView searchIcon = (ImageView) c_2.a(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.deleteIcon;
      ImageView deleteIcon = (ImageView) c_2.a(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = AppResources.IdRes.resultList;
      RecyclerView resultList = (RecyclerView) c_2.a(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = AppResources.IdRes.titleText;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdRes.emptyText;
      TextView emptyText = (TextView) c_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.IdRes.dividerTop;
      // dividerTop and dividerBottom are typed as plain View, so these two lookups need no cast.
      View dividerTop = c_2.a(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = AppResources.IdRes.allTab;
      AppCompatTextView allTab = (AppCompatTextView) c_2.a(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.peopleTab;
      AppCompatTextView peopleTab = (AppCompatTextView) c_2.a(rootView, id);
      if (peopleTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.roomTab;
      AppCompatTextView roomTab = (AppCompatTextView) c_2.a(rootView, id);
      if (roomTab == null) {
        break missingId;
      }

      id = AppResources.IdRes.dividerBottom;
      View dividerBottom = c_2.a(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = AppResources.IdRes.viewPager;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds. A root of the wrong type therefore fails
      // with ClassCastException, not with the missing-view error.
      return new FragmentLantaRenSearchBinding((ConstraintLayout) rootView, searchInput,
          emptyGroup, historyGroup, resultGroup, backIcon, clearIcon, searchIcon, deleteIcon,
          resultList, titleText, emptyText, dividerTop, allTab, peopleTab, roomTab,
          dividerBottom, viewPager);
    }
    // Reached only through a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
