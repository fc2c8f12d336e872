/*
 * Holds typed references to the views of the dialog_room_gift layout, so callers reach each one
 * without their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves sixteen children by id in a fixed order and gives them to the constructor.
 * bind can also be called on a view that is already inflated. It either returns a binding whose
 * eighteen fields all hold views or throws, naming the first id it could not find. Two of those
 * fields, rootView and contentLayout, hold the same root object.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import resources.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomGiftBinding implements ViewBinding {
  /**
   * bind stores the root in both this field and contentLayout, so a change made through either
   * name affects the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final View bottomDivider;

  /**
   * Not a separate child: bind casts the root itself into this field and does no id lookup for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ViewPager2 giftPager;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final TabLayout giftTabs;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  /**
   * Takes the views in the order bind finds them, which differs from the field order below.
   * Callers other than bind must supply non-null views themselves, because each argument is stored
   * as given.
   */
  public DialogRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull RelativeLayout headerLayout,
      @NonNull TextView countText, @NonNull ImageView giftIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull LinearLayout pageContainer,
      @NonNull TextView balanceText, @NonNull LinearLayout actionLayout,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView giftRecycler, @NonNull TextView emptyText, @NonNull TabLayout giftTabs,
      @NonNull TextView sendText, @NonNull ViewPager2 giftPager) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.balanceText = balanceText;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.emptyText = emptyText;
    this.giftIcon = giftIcon;
    this.giftPager = giftPager;
    this.giftRecycler = giftRecycler;
    this.giftTabs = giftTabs;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.loadingBar = loadingBar;
    this.pageContainer = pageContainer;
    this.sendText = sendText;
    this.titleText = titleText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it. attachToRoot
    // stays false, so inflate returns the layout's own root, which bind needs, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.dialog_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a break always leaves the id of the
    // view that failed. For example, with both gift_icon and gift_pager absent, the loop stops at
    // gift_icon and only that id is reported.
    missingId: {
      id = R.id.gift_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gift_header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.gift_count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // Cast, not looked up. It throws ClassCastException if the root is not a ConstraintLayout,
      // and it runs before the divider lookups, so a wrong root type is reported this way even
      // when later views are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.gift_top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.gift_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.gift_page_container;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.gift_balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.gift_action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.gift_loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.gift_list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.gift_empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gift_tabs;
      TabLayout giftTabs = ViewBindings.findChildViewById(rootView, id);
      if (giftTabs == null) {
        break missingId;
      }

      id = R.id.gift_send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.gift_pager;
      ViewPager2 giftPager = ViewBindings.findChildViewById(rootView, id);
      if (giftPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast again for the rootView
      // parameter, so contentLayout and rootView end up as the same object.
      return new DialogRoomGiftBinding((ConstraintLayout) rootView, titleText, headerLayout,
          countText, giftIcon, contentLayout, topDivider, bottomDivider, pageContainer, balanceText,
          actionLayout, loadingBar, listContainer, giftRecycler, emptyText, giftTabs, sendText,
          giftPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing pager
    // gives a message ending in id/gift_pager. The error surfaces as a NullPointerException, so
    // callers that catch other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
