/*
 * Builds and holds typed references to the fragment_footprint_map layout. inflate creates the tree
 * and hands its root to bind, which casts the root, then looks up nine required children by id in
 * a fixed order and passes them to the constructor. A missing child ends the lookups and produces
 * a NullPointerException naming that child's id. contentLayout and rootView are both set from the
 * same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import resources.R;

public final class FragmentFootprintMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageView calendarImage;

  @NonNull
  public final AppCompatImageView captureImage;

  /**
   * Set by bind to the root view itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final View imageTintView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView videoImage;

  /**
   * Filled from the child with id content_list.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field order: contentLayout comes second, and viewPager comes
   * before dateText, so callers must pass arguments by this signature.
   */
  public FragmentFootprintMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backgroundImage,
      @NonNull AppCompatImageView calendarImage, @NonNull AppCompatImageView captureImage,
      @NonNull ViewPager2 viewPager, @NonNull TextView dateText, @NonNull TextView dateView,
      @NonNull View imageTintView, @NonNull TextView titleText,
      @NonNull AppCompatImageView videoImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.calendarImage = calendarImage;
    this.captureImage = captureImage;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.dateView = dateView;
    this.imageTintView = imageTintView;
    this.titleText = titleText;
    this.videoImage = videoImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootprintMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootprintMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.fragment_footprint_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootprintMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // contentLayout was cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check runs.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.calendar_image;
      AppCompatImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.capture_image;
      AppCompatImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.content_list;
      // A null here means no descendant has content_list, which ends the lookups before date_text
      // and the later ids are checked.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.image_tint_view;
      View imageTintView = ViewBindings.findChildViewById(rootView, id);
      if (imageTintView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_image;
      AppCompatImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the contentLayout cast above.
      return new FragmentFootprintMapBinding((ConstraintLayout) rootView, contentLayout,
          backgroundImage, calendarImage, captureImage, viewPager, dateText, dateView,
          imageTintView, titleText, videoImage);
    }
    // id holds whichever lookup failed first; for example, with capture_image and video_image both
    // absent, the message names capture_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
