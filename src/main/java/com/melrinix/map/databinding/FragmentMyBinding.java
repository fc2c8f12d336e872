/*
 * Binds the views of the fragment_my layout to typed, final fields so callers can reach them
 * without their own findViewById calls. Control runs from either inflate method into bind, which
 * looks up the required child ids one by one in a fixed order and only then calls the constructor.
 * If any lookup returns null, bind leaves its labeled block and throws a NullPointerException
 * naming the first missing id, so no instance is ever built with a null view. The layout's root
 * view must be a ConstraintLayout, because bind casts it to that type for both rootView and
 * content.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import res.R;

/**
 * Holds references to the views of one inflated layout; instances are built only through the
 * constructor, which bind calls once each of its lookups has found a view.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind passes the same object here as for
   * content.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier; it is looked up first, so a layout without it fails before any
   * other check or the root cast runs.
   */
  @NonNull
  public final Barrier adHeaderBottomBarrier;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView name one view
   * object and this lookup cannot fail.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references, so
   * several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group goAVPlayersFiltersOptionGroup;

  @NonNull
  public final Group goAVPlayersFiltersSubOptionGroup;

  @NonNull
  public final Group goAVPlayersFiltersSubSubOptionGroup;

  @NonNull
  public final Group goAVPlayersFiltersSubSubSubOptionGroup;

  @NonNull
  public final Group goAVPlayersSubscribeCarrierGroup;

  @NonNull
  public final Group goFAQVisualCheckVehicleStepGroup;

  @NonNull
  public final Group goResidencesOptionGroup;

  /**
   * Typed as plain ImageView, unlike most icons here, so bind accepts any ImageView subclass under
   * this id.
   */
  @NonNull
  public final ImageView goAVAlertsCarrierIcon;

  @NonNull
  public final ImageView goAVPlayersFiltersSubOptionIcon;

  @NonNull
  public final ImageView goAVPlayersFiltersSubSubOptionIcon;

  /**
   * Typed as AppCompatImageView; if the view under this id is not of that type, the assignment in
   * bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatImageView goArrowBottomIcon;

  @NonNull
  public final AppCompatImageView goArrowTopIcon;

  /**
   * A Material ShapeableImageView, which can draw its image clipped to a shape set on the view.
   */
  @NonNull
  public final ShapeableImageView goAvatar;

  @NonNull
  public final AppCompatImageView goEmailIcon;

  @NonNull
  public final AppCompatImageView goFAQEmailIcon;

  @NonNull
  public final AppCompatImageView goFAQLiveHelpCenter;

  @NonNull
  public final AppCompatImageView goFAQTelegramIcon;

  @NonNull
  public final AppCompatImageView goFAQVisualCheckVehicleStepIcon;

  @NonNull
  public final AppCompatImageView goFAQWhatsappIcon;

  @NonNull
  public final AppCompatImageView goGalleryCarrierIcon;

  @NonNull
  public final AppCompatImageView goGeofenceCarrierIcon;

  @NonNull
  public final AppCompatImageView goLogoutIcon;

  @NonNull
  public final AppCompatImageView goMyVehiclesCarrierIcon;

  @NonNull
  public final AppCompatImageView goProfileCarrierIcon;

  @NonNull
  public final AppCompatImageView goResidencesCarrierIcon;

  @NonNull
  public final AppCompatImageView goResidencesOptionSelector;

  @NonNull
  public final AppCompatImageView goResidencesRootContentRightRightIcon;

  @NonNull
  public final AppCompatImageView goSettingsCarrierIcon;

  @NonNull
  public final AppCompatImageView goSpecialDeliveryCarrierIcon;

  @NonNull
  public final AppCompatImageView goSubscriptionsCarrierIcon;

  @NonNull
  public final AppCompatImageView goTransactionsCarrierIcon;

  @NonNull
  public final AppCompatImageView goWalletsCarrierIcon;

  @NonNull
  public final AppCompatImageView goCarrierIcon;

  @NonNull
  public final ConstraintLayout goResidencesOptionRoot;

  /**
   * A RecyclerView shows items only after a caller gives it a layout manager and an adapter; bind
   * sets neither.
   */
  @NonNull
  public final RecyclerView goResidencesOptionsList;

  @NonNull
  public final TextView goVersionBuilder;

  @NonNull
  public final TextView myArchivesCarrierLabel;

  @NonNull
  public final TextView myArchivesCarrierValue;

  /**
   * A Lottie animation view; bind only finds it and does not load or start any animation.
   */
  @NonNull
  public final LottieAnimationView myCoinsAL;

  /**
   * An AppCompatTextView, so bind requires this exact type or a subclass rather than any TextView.
   */
  @NonNull
  public final AppCompatTextView myCoinsBuyButton;

  @NonNull
  public final TextView myCoinsLabel;

  @NonNull
  public final TextView myCoinsMax;

  @NonNull
  public final TextView myCoinsValue;

  @NonNull
  public final TextView myIdCarrierLabel;

  @NonNull
  public final TextView myIdCarrierValue;

  @NonNull
  public final TextView myIdCarrierText;

  @NonNull
  public final ImageView myIdCopyButton;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Fields typed as plain View only need to exist, since any view found under the id matches the
   * type.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view26;

  @NonNull
  public final View view28;

  @NonNull
  public final View view30;

  @NonNull
  public final View view32;

  @NonNull
  public final View view37;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewDivider9;

  /**
   * Stores the given references without checking them. The annotations do not enforce non-null at
   * runtime, so bind, which refuses to call this while any lookup is null, is what keeps the
   * fields non-null.
   */
  public FragmentMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier adHeaderBottomBarrier, @NonNull ConstraintLayout content,
      @NonNull Group goAVPlayersFiltersOptionGroup,
      @NonNull Group goAVPlayersFiltersSubOptionGroup,
      @NonNull Group goAVPlayersFiltersSubSubOptionGroup,
      @NonNull Group goAVPlayersFiltersSubSubSubOptionGroup,
      @NonNull Group goAVPlayersSubscribeCarrierGroup,
      @NonNull Group goFAQVisualCheckVehicleStepGroup, @NonNull Group goResidencesOptionGroup,
      @NonNull ImageView goAVAlertsCarrierIcon, @NonNull ImageView goAVPlayersFiltersSubOptionIcon,
      @NonNull ImageView goAVPlayersFiltersSubSubOptionIcon,
      @NonNull AppCompatImageView goArrowBottomIcon, @NonNull AppCompatImageView goArrowTopIcon,
      @NonNull ShapeableImageView goAvatar, @NonNull AppCompatImageView goEmailIcon,
      @NonNull AppCompatImageView goFAQEmailIcon,
      @NonNull AppCompatImageView goFAQLiveHelpCenter,
      @NonNull AppCompatImageView goFAQTelegramIcon,
      @NonNull AppCompatImageView goFAQVisualCheckVehicleStepIcon,
      @NonNull AppCompatImageView goFAQWhatsappIcon, @NonNull AppCompatImageView goGalleryCarrierIcon,
      @NonNull AppCompatImageView goGeofenceCarrierIcon, @NonNull AppCompatImageView goLogoutIcon,
      @NonNull AppCompatImageView goMyVehiclesCarrierIcon,
      @NonNull AppCompatImageView goProfileCarrierIcon,
      @NonNull AppCompatImageView goResidencesCarrierIcon,
      @NonNull AppCompatImageView goResidencesOptionSelector,
      @NonNull AppCompatImageView goResidencesRootContentRightRightIcon,
      @NonNull AppCompatImageView goSettingsCarrierIcon,
      @NonNull AppCompatImageView goSpecialDeliveryCarrierIcon,
      @NonNull AppCompatImageView goSubscriptionsCarrierIcon,
      @NonNull AppCompatImageView goTransactionsCarrierIcon,
      @NonNull AppCompatImageView goWalletsCarrierIcon,
      @NonNull AppCompatImageView goCarrierIcon,
      @NonNull ConstraintLayout goResidencesOptionRoot,
      @NonNull RecyclerView goResidencesOptionsList, @NonNull TextView goVersionBuilder,
      @NonNull TextView myArchivesCarrierLabel, @NonNull TextView myArchivesCarrierValue,
      @NonNull LottieAnimationView myCoinsAL,
      @NonNull AppCompatTextView myCoinsBuyButton, @NonNull TextView myCoinsLabel,
      @NonNull TextView myCoinsMax, @NonNull TextView myCoinsValue,
      @NonNull TextView myIdCarrierLabel, @NonNull TextView myIdCarrierValue,
      @NonNull TextView myIdCarrierText,
      @NonNull ImageView myIdCopyButton, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailValue, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordValue, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneValue, @NonNull View view10, @NonNull View view13,
      @NonNull View view2, @NonNull View view23, @NonNull View view24, @NonNull View view26,
      @NonNull View view28, @NonNull View view30, @NonNull View view32, @NonNull View view37,
      @NonNull View view7, @NonNull View viewDivider9) {
    // Plain assignments with no dependency between them, so their order does not matter; each
    // final field must be set exactly once here.
    this.rootView = rootView;
    this.adHeaderBottomBarrier = adHeaderBottomBarrier;
    this.content = content;
    this.goAVPlayersFiltersOptionGroup = goAVPlayersFiltersOptionGroup;
    this.goAVPlayersFiltersSubOptionGroup = goAVPlayersFiltersSubOptionGroup;
    this.goAVPlayersFiltersSubSubOptionGroup = goAVPlayersFiltersSubSubOptionGroup;
    this.goAVPlayersFiltersSubSubSubOptionGroup = goAVPlayersFiltersSubSubSubOptionGroup;
    this.goAVPlayersSubscribeCarrierGroup = goAVPlayersSubscribeCarrierGroup;
    this.goFAQVisualCheckVehicleStepGroup = goFAQVisualCheckVehicleStepGroup;
    this.goResidencesOptionGroup = goResidencesOptionGroup;
    this.goAVAlertsCarrierIcon = goAVAlertsCarrierIcon;
    this.goAVPlayersFiltersSubOptionIcon = goAVPlayersFiltersSubOptionIcon;
    this.goAVPlayersFiltersSubSubOptionIcon = goAVPlayersFiltersSubSubOptionIcon;
    this.goArrowBottomIcon = goArrowBottomIcon;
    this.goArrowTopIcon = goArrowTopIcon;
    this.goAvatar = goAvatar;
    this.goEmailIcon = goEmailIcon;
    this.goFAQEmailIcon = goFAQEmailIcon;
    this.goFAQLiveHelpCenter = goFAQLiveHelpCenter;
    this.goFAQTelegramIcon = goFAQTelegramIcon;
    this.goFAQVisualCheckVehicleStepIcon = goFAQVisualCheckVehicleStepIcon;
    this.goFAQWhatsappIcon = goFAQWhatsappIcon;
    this.goGalleryCarrierIcon = goGalleryCarrierIcon;
    this.goGeofenceCarrierIcon = goGeofenceCarrierIcon;
    this.goLogoutIcon = goLogoutIcon;
    this.goMyVehiclesCarrierIcon = goMyVehiclesCarrierIcon;
    this.goProfileCarrierIcon = goProfileCarrierIcon;
    this.goResidencesCarrierIcon = goResidencesCarrierIcon;
    this.goResidencesOptionSelector = goResidencesOptionSelector;
    this.goResidencesRootContentRightRightIcon = goResidencesRootContentRightRightIcon;
    this.goSettingsCarrierIcon = goSettingsCarrierIcon;
    this.goSpecialDeliveryCarrierIcon = goSpecialDeliveryCarrierIcon;
    this.goSubscriptionsCarrierIcon = goSubscriptionsCarrierIcon;
    this.goTransactionsCarrierIcon = goTransactionsCarrierIcon;
    this.goWalletsCarrierIcon = goWalletsCarrierIcon;
    this.goCarrierIcon = goCarrierIcon;
    this.goResidencesOptionRoot = goResidencesOptionRoot;
    this.goResidencesOptionsList = goResidencesOptionsList;
    this.goVersionBuilder = goVersionBuilder;
    this.myArchivesCarrierLabel = myArchivesCarrierLabel;
    this.myArchivesCarrierValue = myArchivesCarrierValue;
    this.myCoinsAL = myCoinsAL;
    this.myCoinsBuyButton = myCoinsBuyButton;
    this.myCoinsLabel = myCoinsLabel;
    this.myCoinsMax = myCoinsMax;
    this.myCoinsValue = myCoinsValue;
    this.myIdCarrierLabel = myIdCarrierLabel;
    this.myIdCarrierValue = myIdCarrierValue;
    this.myIdCarrierText = myIdCarrierText;
    this.myIdCopyButton = myIdCopyButton;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvPassword = tvPassword;
    this.tvPasswordValue = tvPasswordValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.view10 = view10;
    this.view13 = view13;
    this.view2 = view2;
    this.view23 = view23;
    this.view24 = view24;
    this.view26 = view26;
    this.view28 = view28;
    this.view30 = view30;
    this.view32 = view32;
    this.view37 = view37;
    this.view7 = view7;
    this.viewDivider9 = viewDivider9;
  }

  /**
   * Fulfils the ViewBinding contract by returning the layout's outermost view, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast from the inflated root, so it is also the object held
    // in content.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, for callers that will add the view
   * themselves.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // layout params written on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds its views. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, so that inflate returns the layout's root
    // view rather than parent. Had it returned parent, bind would search parent and cast parent to
    // ConstraintLayout. The parent argument still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching is done by hand after inflation, so the view is added once and the returned root
    // stays the layout's root.
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // Binds the same root whether or not it was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and builds the binding. It returns normally only when
   * every lookup succeeded; otherwise it throws NullPointerException. If rootView is not a
   * ConstraintLayout, the cast after the first lookup throws ClassCastException.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A labeled block: any break jumps past the return at its end, so the code after the block
    // runs only when a view is missing, and id then holds the id that failed.
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, if both
      // goAvatar and tvEmail are absent, the error names goAvatar because its lookup comes first.
      id = R.id.adHeaderBottomBarrier;
      // findChildViewById returns null when no matching descendant exists. Its result is assigned
      // through a generic type, so a view of the wrong class fails with ClassCastException here
      // rather than returning null.
      Barrier adHeaderBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adHeaderBottomBarrier == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked for content. This cast runs
      // only after the barrier was found.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The Group lookups come next; a Group counts as a view, so it is found by id like the rest.
      id = R.id.goAVPlayersFiltersOptionGroup;
      Group goAVPlayersFiltersOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersOptionGroup == null) {
        break missingId;
      }

      id = R.id.goAVPlayersFiltersSubOptionGroup;
      Group goAVPlayersFiltersSubOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersSubOptionGroup == null) {
        break missingId;
      }

      id = R.id.goAVPlayersFiltersSubSubOptionGroup;
      Group goAVPlayersFiltersSubSubOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersSubSubOptionGroup == null) {
        break missingId;
      }

      id = R.id.goAVPlayersFiltersSubSubSubOptionGroup;
      Group goAVPlayersFiltersSubSubSubOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersSubSubSubOptionGroup == null) {
        break missingId;
      }

      id = R.id.goAVPlayersSubscribeCarrierGroup;
      Group goAVPlayersSubscribeCarrierGroup = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersSubscribeCarrierGroup == null) {
        break missingId;
      }

      id = R.id.goFAQVisualCheckVehicleStepGroup;
      Group goFAQVisualCheckVehicleStepGroup = ViewBindings.findChildViewById(rootView, id);
      if (goFAQVisualCheckVehicleStepGroup == null) {
        break missingId;
      }

      id = R.id.goResidencesOptionGroup;
      Group goResidencesOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesOptionGroup == null) {
        break missingId;
      }

      // From here the image views are found; the declared type of each local decides which view
      // class is accepted.
      id = R.id.goAVAlertsCarrierIcon;
      ImageView goAVAlertsCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goAVAlertsCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goAVPlayersFiltersSubOptionIcon;
      ImageView goAVPlayersFiltersSubOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersSubOptionIcon == null) {
        break missingId;
      }

      id = R.id.goAVPlayersFiltersSubSubOptionIcon;
      ImageView goAVPlayersFiltersSubSubOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (goAVPlayersFiltersSubSubOptionIcon == null) {
        break missingId;
      }

      id = R.id.goArrowBottomIcon;
      AppCompatImageView goArrowBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (goArrowBottomIcon == null) {
        break missingId;
      }

      id = R.id.goArrowTopIcon;
      AppCompatImageView goArrowTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (goArrowTopIcon == null) {
        break missingId;
      }

      // The ShapeableImageView must be present and of that type, or bind fails here.
      id = R.id.goAvatar;
      ShapeableImageView goAvatar = ViewBindings.findChildViewById(rootView, id);
      if (goAvatar == null) {
        break missingId;
      }

      id = R.id.goEmailIcon;
      AppCompatImageView goEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (goEmailIcon == null) {
        break missingId;
      }

      id = R.id.goFAQEmailIcon;
      AppCompatImageView goFAQEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (goFAQEmailIcon == null) {
        break missingId;
      }

      id = R.id.goFAQLiveHelpCenter;
      AppCompatImageView goFAQLiveHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (goFAQLiveHelpCenter == null) {
        break missingId;
      }

      id = R.id.goFAQTelegramIcon;
      AppCompatImageView goFAQTelegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (goFAQTelegramIcon == null) {
        break missingId;
      }

      id = R.id.goFAQVisualCheckVehicleStepIcon;
      AppCompatImageView goFAQVisualCheckVehicleStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (goFAQVisualCheckVehicleStepIcon == null) {
        break missingId;
      }

      id = R.id.goFAQWhatsappIcon;
      AppCompatImageView goFAQWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (goFAQWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.goGalleryCarrierIcon;
      AppCompatImageView goGalleryCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goGalleryCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goGeofenceCarrierIcon;
      AppCompatImageView goGeofenceCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goGeofenceCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goLogoutIcon;
      AppCompatImageView goLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (goLogoutIcon == null) {
        break missingId;
      }

      id = R.id.goMyVehiclesCarrierIcon;
      AppCompatImageView goMyVehiclesCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goMyVehiclesCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goProfileCarrierIcon;
      AppCompatImageView goProfileCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goProfileCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goResidencesCarrierIcon;
      AppCompatImageView goResidencesCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goResidencesOptionSelector;
      AppCompatImageView goResidencesOptionSelector = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesOptionSelector == null) {
        break missingId;
      }

      id = R.id.goResidencesRootContentRightRightIcon;
      AppCompatImageView goResidencesRootContentRightRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesRootContentRightRightIcon == null) {
        break missingId;
      }

      id = R.id.goSettingsCarrierIcon;
      AppCompatImageView goSettingsCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goSettingsCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goSpecialDeliveryCarrierIcon;
      AppCompatImageView goSpecialDeliveryCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goSpecialDeliveryCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goSubscriptionsCarrierIcon;
      AppCompatImageView goSubscriptionsCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goSubscriptionsCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goTransactionsCarrierIcon;
      AppCompatImageView goTransactionsCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goTransactionsCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goWalletsCarrierIcon;
      AppCompatImageView goWalletsCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goWalletsCarrierIcon == null) {
        break missingId;
      }

      id = R.id.goCarrierIcon;
      AppCompatImageView goCarrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (goCarrierIcon == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id; it is separate from the root, which is not looked
      // up by id.
      id = R.id.goResidencesOptionRoot;
      ConstraintLayout goResidencesOptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesOptionRoot == null) {
        break missingId;
      }

      // Only the RecyclerView's presence is checked; its items and layout manager are left to the
      // caller.
      id = R.id.goResidencesOptionsList;
      RecyclerView goResidencesOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (goResidencesOptionsList == null) {
        break missingId;
      }

      id = R.id.goVersionBuilder;
      TextView goVersionBuilder = ViewBindings.findChildViewById(rootView, id);
      if (goVersionBuilder == null) {
        break missingId;
      }

      id = R.id.myArchivesCarrierLabel;
      TextView myArchivesCarrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (myArchivesCarrierLabel == null) {
        break missingId;
      }

      id = R.id.myArchivesCarrierValue;
      TextView myArchivesCarrierValue = ViewBindings.findChildViewById(rootView, id);
      if (myArchivesCarrierValue == null) {
        break missingId;
      }

      // The Lottie view must exist in the layout for bind to succeed, even if a caller never plays
      // an animation.
      id = R.id.myCoinsAL;
      LottieAnimationView myCoinsAL = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsAL == null) {
        break missingId;
      }

      // Requires an AppCompatTextView or a subclass under this id.
      id = R.id.myCoinsBuyButton;
      AppCompatTextView myCoinsBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsBuyButton == null) {
        break missingId;
      }

      id = R.id.myCoinsLabel;
      TextView myCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsLabel == null) {
        break missingId;
      }

      id = R.id.myCoinsMax;
      TextView myCoinsMax = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsMax == null) {
        break missingId;
      }

      id = R.id.myCoinsValue;
      TextView myCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsValue == null) {
        break missingId;
      }

      id = R.id.myIdCarrierLabel;
      TextView myIdCarrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (myIdCarrierLabel == null) {
        break missingId;
      }

      id = R.id.myIdCarrierValue;
      TextView myIdCarrierValue = ViewBindings.findChildViewById(rootView, id);
      if (myIdCarrierValue == null) {
        break missingId;
      }

      id = R.id.myIdCarrierText;
      TextView myIdCarrierText = ViewBindings.findChildViewById(rootView, id);
      if (myIdCarrierText == null) {
        break missingId;
      }

      // Typed as plain ImageView, so any ImageView subclass under this id is accepted.
      id = R.id.myIdCopyButton;
      ImageView myIdCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (myIdCopyButton == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordValue;
      TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValue == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // These lookups need only a View, so a failure here can only mean the id is absent from the
      // root's subtree.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Last required lookup; once it passes, no local is null and control reaches the return.
      id = R.id.viewDivider9;
      View viewDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider9 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as
      // TextView or View, so swapping two would still compile but bind the wrong view to a field.
      // The cast root is passed both as rootView and again as content.
      return new FragmentMyBinding((ConstraintLayout) rootView, adHeaderBottomBarrier, content,
          goAVPlayersFiltersOptionGroup, goAVPlayersFiltersSubOptionGroup,
          goAVPlayersFiltersSubSubOptionGroup, goAVPlayersFiltersSubSubSubOptionGroup,
          goAVPlayersSubscribeCarrierGroup, goFAQVisualCheckVehicleStepGroup,
          goResidencesOptionGroup, goAVAlertsCarrierIcon, goAVPlayersFiltersSubOptionIcon,
          goAVPlayersFiltersSubSubOptionIcon, goArrowBottomIcon, goArrowTopIcon, goAvatar,
          goEmailIcon, goFAQEmailIcon, goFAQLiveHelpCenter, goFAQTelegramIcon,
          goFAQVisualCheckVehicleStepIcon, goFAQWhatsappIcon, goGalleryCarrierIcon,
          goGeofenceCarrierIcon, goLogoutIcon, goMyVehiclesCarrierIcon, goProfileCarrierIcon,
          goResidencesCarrierIcon, goResidencesOptionSelector,
          goResidencesRootContentRightRightIcon, goSettingsCarrierIcon,
          goSpecialDeliveryCarrierIcon, goSubscriptionsCarrierIcon, goTransactionsCarrierIcon,
          goWalletsCarrierIcon, goCarrierIcon, goResidencesOptionRoot, goResidencesOptionsList,
          goVersionBuilder, myArchivesCarrierLabel, myArchivesCarrierValue, myCoinsAL,
          myCoinsBuyButton, myCoinsLabel, myCoinsMax, myCoinsValue, myIdCarrierLabel,
          myIdCarrierValue, myIdCarrierText, myIdCopyButton, tvEmail, tvEmailValue, tvPassword,
          tvPasswordValue, tvPhone, tvPhoneValue, view10, view13, view2, view23, view24, view26,
          view28, view30, view32, view37, view7, viewDivider9);
    }
    // Turns the numeric id into its resource name, such as a name ending in id/tvEmail when the
    // tvEmail lookup failed, so the message is readable. getResourceName throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view, for example "Missing required view with ID: " followed by
    // the name found above, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
