package com.melrinix.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.push2.Resources2;

import androidx.core.view.ViewCompat;

import view.util.DimenUtils;

import org.jetbrains.annotations.NotNull;

/**
 * A custom view that represents a single tab item in the tabbed interface.
 */
public final class TabsItemView extends LinearLayout {

  @NotNull
  public View indicatorView;
  public int resource;
  public long selectionStartTime;
  @NotNull
  public String title = "";
  @NotNull
  public TextView titleView;

  /**
   * Creates a new TabsItemView with the specified context.
   *
   * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
   */
  public TabsItemView(@NotNull Context context) {
    super(context);
    // Vertical and centered: the title sits above the indicator bar.
    setGravity(Gravity.CENTER);
    setOrientation(VERTICAL);

    titleView = new TextView(context);
    LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    titleView.setLayoutParams(titleLayoutParams);
    titleView.setPadding(DimenUtils.dpToPx(2), 0, DimenUtils.dpToPx(2), 0);
    titleView.setTextColor(Color.BLACK);
    titleView.setTypeface(Typeface.DEFAULT);
    titleView.setId(ViewCompat.generateViewId());
    addView(titleView);

    indicatorView = new View(context);
    // The indicator is a bar 18dp wide and 3dp tall.
    LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(DimenUtils.dpToPx(18), DimenUtils.dpToPx(3));
    indicatorView.setLayoutParams(indicatorLayoutParams);
    indicatorView.setPadding(DimenUtils.dpToPx(4), 0, 0, 0);
    // resource is still 0 here, which clears the background. The indicator gets a drawable only
    // through bind.
    indicatorView.setBackgroundResource(resource);
    indicatorView.setId(ViewCompat.generateViewId());
    // INVISIBLE rather than GONE keeps the bar's 3dp of space, so the tab height stays the same
    // when it is selected.
    indicatorView.setVisibility(INVISIBLE);
    addView(indicatorView);
  }

  /**
   * Creates a new TabsItemView with the specified context, title, resource ID, and state.
   *
   * @param context       The Context the view is running in, through which it can access the current theme, resources, etc.
   * @param title         The title text to display in the tab.
   * @param resource      The drawable resource ID for the tab's indicator.
   * @param selectedState The selection state of the tab (0 for selected, otherwise for unselected).
   */
  public TabsItemView(@NotNull Context context, @NotNull String title, int resource, int selectedState) {
    this(context);
    bind(title, resource, selectedState);
  }

  /**
   * Binds the view with the specified title, resource, and selection state.
   *
   * @param title               The title text to display in the tab.
   * @param resource            The drawable resource ID for the tab's indicator.
   * @param selectedState The selection state of the tab (0 for selected, otherwise for unselected).
   */
  public final void bind(@NotNull String title, int resource, int selectedState) {
    this.title = title;
    this.resource = resource;
    indicatorView.setBackgroundResource(resource);
    titleView.setText(title);
    // selectedState 0 means selected styling. bind sets only text color and size; typeface and
    // indicator visibility are left to select and deselect.
    if (selectedState == 0) {
      titleView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.tabTextSelected));
      titleView.setTextSize(15f);
    } else {
      titleView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.tabTextNormal));
      titleView.setTextSize(14f);
    }

    // Both lookups return the same LayoutParams object, so the top and right margins land on one
    // instance. The instanceof check skips the change if the params are of another type.
    LinearLayout.LayoutParams libraryIndicatorViewLp = indicatorView.getLayoutParams() instanceof LinearLayout.LayoutParams ?
        (LinearLayout.LayoutParams) indicatorView.getLayoutParams()
        : null;

    if (libraryIndicatorViewLp != null) {
      libraryIndicatorViewLp.topMargin = DimenUtils.dpToPx(0);
    }
    LinearLayout.LayoutParams indicatorViewLp = indicatorView.getLayoutParams() instanceof LinearLayout.LayoutParams ?
        (LinearLayout.LayoutParams) indicatorView.getLayoutParams()
        : null;
    if (indicatorViewLp != null) {
      indicatorViewLp.rightMargin = DimenUtils.dpToPx(2);
    }
  }

  /**
   * Selects this tab, highlighting its text and showing the indicator.
   */
  public final void select() {
    // This timestamp starts the timer that deselect reports.
    selectionStartTime = System.currentTimeMillis();
    titleView.setTextSize(15f);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.tabTextSelected));
    indicatorView.setVisibility(View.VISIBLE);
  }

  /**
   * Deselects this tab, resetting its appearance and hiding the indicator.
   *
   * @return The duration in milliseconds that this tab was selected, or 0 if it was not previously selected.
   */
  public final long deselect() {
    titleView.setTextSize(14f);
    titleView.setTypeface(Typeface.DEFAULT);
    titleView.setTextColor(ContextCompat.getColor(getContext(), Resources2.Color2.tabTextNormal));
    // A start time of 0 means there was no select since the last deselect, so 0 ms is returned.
    if (selectionStartTime <= 0L) {
      return 0L;
    }
    long timeSpent = System.currentTimeMillis() - selectionStartTime;
    // Cleared so a repeated deselect returns 0 instead of counting the same interval again.
    selectionStartTime = 0L;
    indicatorView.setVisibility(View.INVISIBLE);
    return timeSpent;
  }

  /**
   * Returns the resource ID of the tab's indicator drawable.
   *
   * @return The drawable resource ID.
   */
  public final int getResource() {
    return resource;
  }

  /**
   * Returns the current title of the tab.
   *
   * @return The tab title as a String.
   */
  @NotNull
  public final String getTabTitle() {
    return title;
  }

  /**
   * Returns the current title of the tab.
   *
   * @return The tab title as a String.
   */
  @NotNull
  public final String getTitle() {
    return title;
  }

  /**
   * Sets the resource ID for the tab's indicator drawable.
   *
   * @param resourceId The new drawable resource ID.
   */
  public final void setResource(int resourceId) {
    // Only stores the id. The drawn indicator changes when bind is called.
    this.resource = resourceId;
  }

  /**
   * Sets the title of the tab.
   *
   * @param tabTitle The new tab title.
   */
  public final void setTitle(@NotNull String tabTitle) {
    // Only stores the title. The visible text changes when bind is called.
    this.title = tabTitle;
  }
}
