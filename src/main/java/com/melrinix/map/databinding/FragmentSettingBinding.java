/*
 * Binds the settings fragment layout to typed fields: fifty required child views plus the
 * ConstraintLayout root. inflateWith inflates the layout and passes the root to bind, inflate is
 * the no-parent shorthand, and bind can also be handed an already inflated root. bind looks every
 * child up in one fixed order, throws on the first missing id, and otherwise calls the constructor
 * with the fifty views in that order. The constructor stores them under ordinal names and then
 * gives thirty-two of them a second, descriptive field that refers to the same object, so both
 * names read and change one view.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.buildinfo.ResourceIds;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the tree, obtained in bind by a cast. A layout whose top view is not a
   * ConstraintLayout therefore fails with ClassCastException, but only after all fifty lookups
   * succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Also stored as profileIcon. Like every ordinal field, it is set once from bind's lookup of the
   * matching id (settingFirstImageView here) and never reassigned.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final AppCompatImageView firstAppCompatImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  /**
   * firstSwitch, secondSwitch and thirdSwitch are also exposed as autoSwitch, notifySwitch and
   * darkModeSwitch, in that order.
   */
  @NonNull
  public final SwitchCompat firstSwitch;

  /**
   * The one ShapeableImageView in the binding; ivSettingAvatar points to the same object.
   */
  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final AppCompatImageView secondAppCompatImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final AppCompatImageView thirdAppCompatImageView;

  /**
   * From seventhImageView through fourteenthImageView no descriptive alias is assigned, so these
   * eight image views can be reached only by their ordinal names.
   */
  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final AppCompatImageView fourthAppCompatImageView;

  @NonNull
  public final ImageView eighthImageView;

  @NonNull
  public final ImageView ninthImageView;

  @NonNull
  public final ImageView tenthImageView;

  @NonNull
  public final AppCompatImageView fifthAppCompatImageView;

  @NonNull
  public final ImageView eleventhImageView;

  @NonNull
  public final AppCompatImageView sixthAppCompatImageView;

  @NonNull
  public final ImageView twelfthImageView;

  @NonNull
  public final AppCompatImageView seventhAppCompatImageView;

  @NonNull
  public final ImageView thirteenthImageView;

  @NonNull
  public final AppCompatImageView eighthAppCompatImageView;

  @NonNull
  public final ImageView fourteenthImageView;

  /**
   * The only AppCompatImageView without an alias. The first eight are also stored as backIcon,
   * aboutIcon, helpIcon, mapIcon, rateIcon, wifiIcon, cacheIcon and editIcon, in that order.
   */
  @NonNull
  public final AppCompatImageView ninthAppCompatImageView;

  /**
   * Looked up and required like the other children, but given no alias.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchCompat thirdSwitch;

  /**
   * The first thirteen TextViews each gain an alias in the constructor, for example titleLabel for
   * this one and storageLabel for thirteenthTextView.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  @NonNull
  public final TextView thirteenthTextView;

  /**
   * fourteenthTextView through seventeenthTextView have no alias and can be reached only under
   * these names.
   */
  @NonNull
  public final TextView fourteenthTextView;

  @NonNull
  public final TextView fifteenthTextView;

  @NonNull
  public final TextView sixteenthTextView;

  @NonNull
  public final TextView seventeenthTextView;

  /**
   * Also stored as dividerTop; secondView through fifthView have no alias.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  /**
   * The names SettingFragment uses: the back button, the profile header (avatar, its area, nickname,
   * signature, ID and copy button), account security, the icon/label/arrow of each row (about,
   * quality, feedback, recharge, teen mode, wealth level), the exchange code, logout, the version
   * and the push, AI and performance switches.
   */
  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * Same object as shapeableImageView. It is assigned from that constructor parameter, not found
   * by a separate lookup.
   */
  @NonNull
  public final ShapeableImageView ivSettingAvatar;

  @NonNull
  public final View dividerTop;

  /**
   * Same object as tenthTextView. wifiLabel and notifyLabel below likewise reuse eleventhTextView
   * and twelfthTextView.
   */
  @NonNull
  public final TextView cacheLabel;

  @NonNull
  public final TextView wifiLabel;

  @NonNull
  public final TextView notifyLabel;

  /**
   * Same object as seventhAppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView cacheIcon;

  /**
   * Same object as eighthTextView, which sits between shareIcon's seventhTextView and
   * feedbackLabel's ninthTextView in the ordinal sequence.
   */
  @NonNull
  public final TextView subtitleLabel;

  /**
   * Same object as firstTextView, so setting its text also changes what firstTextView shows.
   */
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Typed ImageView because it reuses firstImageView. The other ImageView aliases down to
   * locationIcon reuse secondImageView through sixthImageView, in order.
   */
  @NonNull
  public final ImageView profileIcon;

  /**
   * aboutLabel and aboutIcon reuse secondTextView and secondAppCompatImageView, two separate views
   * found under different ids.
   */
  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final AppCompatImageView aboutIcon;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView themeLabel;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView updateLabel;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final ImageView storageIcon;

  /**
   * Declared as TextView because it is fifthTextView under another name, so only TextView methods
   * are available through it.
   */
  @NonNull
  public final TextView clearIcon;

  @NonNull
  public final AppCompatImageView rateIcon;

  @NonNull
  public final ImageView versionIcon;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final AppCompatImageView wifiIcon;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Also a TextView, because it reuses seventhTextView.
   */
  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView storageLabel;

  /**
   * Same object as firstSwitch, so checking it through either field changes one widget.
   */
  @NonNull
  public final SwitchCompat autoSwitch;

  /**
   * Same object as secondSwitch. notifyLabel is twelfthTextView, so no lookup ties the two
   * together.
   */
  @NonNull
  public final SwitchCompat notifySwitch;

  /**
   * Same object as thirdSwitch, the switch looked up right after nestedScrollView.
   */
  @NonNull
  public final SwitchCompat darkModeSwitch;

  /**
   * Takes the root and the fifty looked-up views in bind's lookup order. None of the thirty-two
   * descriptive fields has a parameter of its own, so callers supply only the ordinal views.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImageView,
      @NonNull AppCompatImageView firstAppCompatImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView, @NonNull SwitchCompat firstSwitch,
      @NonNull ShapeableImageView shapeableImageView, @NonNull AppCompatImageView secondAppCompatImageView,
      @NonNull ImageView fifthImageView, @NonNull SwitchCompat secondSwitch, @NonNull ImageView sixthImageView,
      @NonNull AppCompatImageView thirdAppCompatImageView, @NonNull ImageView seventhImageView,
      @NonNull AppCompatImageView fourthAppCompatImageView, @NonNull ImageView eighthImageView,
      @NonNull ImageView ninthImageView, @NonNull ImageView tenthImageView,
      @NonNull AppCompatImageView fifthAppCompatImageView, @NonNull ImageView eleventhImageView,
      @NonNull AppCompatImageView sixthAppCompatImageView, @NonNull ImageView twelfthImageView,
      @NonNull AppCompatImageView seventhAppCompatImageView, @NonNull ImageView thirteenthImageView,
      @NonNull AppCompatImageView eighthAppCompatImageView, @NonNull ImageView fourteenthImageView,
      @NonNull AppCompatImageView ninthAppCompatImageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwitchCompat thirdSwitch, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView,
      @NonNull TextView twelfthTextView, @NonNull TextView thirteenthTextView, @NonNull TextView fourteenthTextView,
      @NonNull TextView fifteenthTextView, @NonNull TextView sixteenthTextView, @NonNull TextView seventeenthTextView,
      @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView,
      @NonNull View fourthView, @NonNull View fifthView) {
    // Stores each argument as given, without null checks. The NonNull guarantee comes from bind
    // having tested every view before calling here.
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstAppCompatImageView = firstAppCompatImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.firstSwitch = firstSwitch;
    this.shapeableImageView = shapeableImageView;
    this.secondAppCompatImageView = secondAppCompatImageView;
    this.fifthImageView = fifthImageView;
    this.secondSwitch = secondSwitch;
    this.sixthImageView = sixthImageView;
    this.thirdAppCompatImageView = thirdAppCompatImageView;
    this.seventhImageView = seventhImageView;
    this.fourthAppCompatImageView = fourthAppCompatImageView;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.tenthImageView = tenthImageView;
    this.fifthAppCompatImageView = fifthAppCompatImageView;
    this.eleventhImageView = eleventhImageView;
    this.sixthAppCompatImageView = sixthAppCompatImageView;
    this.twelfthImageView = twelfthImageView;
    this.seventhAppCompatImageView = seventhAppCompatImageView;
    this.thirteenthImageView = thirteenthImageView;
    this.eighthAppCompatImageView = eighthAppCompatImageView;
    this.fourteenthImageView = fourteenthImageView;
    this.ninthAppCompatImageView = ninthAppCompatImageView;
    this.nestedScrollView = nestedScrollView;
    this.thirdSwitch = thirdSwitch;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    // From here on, each descriptive field is set from a parameter already stored above, so it
    // adds no lookup; editIcon, for instance, is the very object in eighthAppCompatImageView.
    // Changing which ordinal feeds an alias changes which widget that name reaches.
    this.editIcon = eighthAppCompatImageView;
    this.ivSettingAvatar = shapeableImageView;
    this.dividerTop = firstView;
    this.cacheLabel = tenthTextView;
    this.wifiLabel = eleventhTextView;
    this.notifyLabel = twelfthTextView;
    this.cacheIcon = seventhAppCompatImageView;
    this.subtitleLabel = eighthTextView;
    this.titleLabel = firstTextView;
    this.backIcon = firstAppCompatImageView;
    this.profileIcon = firstImageView;
    this.aboutLabel = secondTextView;
    this.aboutIcon = secondAppCompatImageView;
    this.feedbackIcon = secondImageView;
    this.themeLabel = thirdTextView;
    this.helpIcon = thirdAppCompatImageView;
    this.logoutIcon = thirdImageView;
    this.updateLabel = fourthTextView;
    this.mapIcon = fourthAppCompatImageView;
    this.storageIcon = fourthImageView;
    this.clearIcon = fifthTextView;
    this.rateIcon = fifthAppCompatImageView;
    this.versionIcon = fifthImageView;
    this.rateLabel = sixthTextView;
    this.wifiIcon = sixthAppCompatImageView;
    this.locationIcon = sixthImageView;
    this.shareIcon = seventhTextView;
    this.feedbackLabel = ninthTextView;
    this.storageLabel = thirteenthTextView;
    this.autoSwitch = firstSwitch;
    this.notifySwitch = secondSwitch;
    this.darkModeSwitch = thirdSwitch;
  }

  /**
   * Returns the root stored at construction, the same ConstraintLayout that bind cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToParent) {
    // Inflates without attaching so the container can supply layout parameters. When
    // attachToParent is true the root is then added by addView, which needs a non-null container.
    View root = inflater.inflate(ResourceIds.StringIds.fragmentSetting, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    // bind runs after attaching, so a root with a missing child is already in the container when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. The
    // return inside runs only when all fifty lookups succeed, so the code after the block handles
    // only the missing-view case.
    missingId: {
      // These lookups interleave the view types and follow the constructor's parameter order. The
      // order also decides which id is reported when several are missing: with both
      // settingFirstImageView and settingFifthView absent, only the first is named.
      id = ResourceIds.ViewIds.settingFirstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFirstAppCompatImageView;
      AppCompatImageView firstAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSecondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFirstSwitch;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingShapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSecondAppCompatImageView;
      AppCompatImageView secondAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFifthImageView;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSecondSwitch;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSixthImageView;
      ImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirdAppCompatImageView;
      AppCompatImageView thirdAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSeventhImageView;
      ImageView seventhImageView = ViewBindings.findChildViewById(rootView, id);
      if (seventhImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourthAppCompatImageView;
      AppCompatImageView fourthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingEighthImageView;
      ImageView eighthImageView = ViewBindings.findChildViewById(rootView, id);
      if (eighthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingNinthImageView;
      ImageView ninthImageView = ViewBindings.findChildViewById(rootView, id);
      if (ninthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingTenthImageView;
      ImageView tenthImageView = ViewBindings.findChildViewById(rootView, id);
      if (tenthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFifthAppCompatImageView;
      AppCompatImageView fifthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingEleventhImageView;
      ImageView eleventhImageView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSixthAppCompatImageView;
      AppCompatImageView sixthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingTwelfthImageView;
      ImageView twelfthImageView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSeventhAppCompatImageView;
      AppCompatImageView seventhAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (seventhAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirteenthImageView;
      ImageView thirteenthImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingEighthAppCompatImageView;
      AppCompatImageView eighthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (eighthAppCompatImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourteenthImageView;
      ImageView fourteenthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingNinthAppCompatImageView;
      AppCompatImageView ninthAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (ninthAppCompatImageView == null) {
        break missingId;
      }

      // Like the rest, this is searched for below rootView. findChildViewById returns null when no
      // view carries the id, and that null is what sends control to the break.
      id = ResourceIds.ViewIds.settingNestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirdSwitch;
      SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSecondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFifthTextView;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSixthTextView;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSeventhTextView;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingEighthTextView;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingNinthTextView;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingTenthTextView;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingEleventhTextView;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingTwelfthTextView;
      TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirteenthTextView;
      TextView thirteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourteenthTextView;
      TextView fourteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFifteenthTextView;
      TextView fifteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSixteenthTextView;
      TextView sixteenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSeventeenthTextView;
      TextView seventeenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthTextView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFirstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingSecondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingThirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFourthView;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.settingFifthView;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list exactly. Many share a type, so swapping
      // two of the same type still compiles but binds the wrong widgets and aliases.
      return new FragmentSettingBinding((ConstraintLayout) rootView, firstImageView, firstAppCompatImageView,
          secondImageView, thirdImageView, fourthImageView, firstSwitch, shapeableImageView,
          secondAppCompatImageView, fifthImageView, secondSwitch, sixthImageView, thirdAppCompatImageView,
          seventhImageView, fourthAppCompatImageView, eighthImageView, ninthImageView, tenthImageView,
          fifthAppCompatImageView, eleventhImageView, sixthAppCompatImageView, twelfthImageView,
          seventhAppCompatImageView, thirteenthImageView, eighthAppCompatImageView, fourteenthImageView,
          ninthAppCompatImageView, nestedScrollView, thirdSwitch, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView, ninthTextView,
          tenthTextView, eleventhTextView, twelfthTextView, thirteenthTextView, fourteenthTextView,
          fifteenthTextView, sixteenthTextView, seventeenthTextView, firstView, secondView, thirdView,
          fourthView, fifthView);
    }
    // getResourceName gives the package:type/entry form of the first missing id for the message.
    // The NullPointerException then passes up to whoever called bind or inflateWith.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null container and false: the root comes back unattached and without container layout
    // parameters, for the caller to place.
    return inflateWith(inflater, null, false);
  }
}
