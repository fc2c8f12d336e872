/*
 * Binds the new-followers fragment layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_new_followers and hands its root to bind. bind looks up each required child by
 * id in a fixed order, then either returns a binding holding them all or throws with the name of
 * the first one that is absent. The layout's root must be a ConstraintLayout. Two extra fields
 * point at the same objects as imageView and subtitleText, so callers may use either name.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewFollowersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;
  /** The imageView view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivNewFollowersEmpty;

  /** The subtitleText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvNewFollowersEmpty;


  /**
   * Stores each view as given, without checks. ivNewFollowersEmpty and tvNewFollowersEmpty receive
   * the very imageView and subtitleText references, so no second lookup happens and both names
   * always see one view. Several parameters share a type (two AppCompatImageViews, two TextViews),
   * so swapped arguments would still compile and bind the wrong views.
   */
  public FragmentNewFollowersBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView moreImage,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.root = root;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.ivNewFollowersEmpty = imageView;
    this.tvNewFollowersEmpty = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentNewFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFollowersBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // id always holds the last id tried, so after a break it names the missing view. For
      // example, if backImage is found but the more image is absent, id is
      // R.id.new_followers_more_image and the exception reports that name.
      missingId: {
        id = R.id.new_followers_back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
          break missingId;
      }

        id = R.id.new_followers_more_image;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
          break missingId;
      }

        id = R.id.new_followers_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
          break missingId;
      }

        id = R.id.new_followers_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
          break missingId;
      }

        id = R.id.new_followers_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
          break missingId;
      }

        id = R.id.new_followers_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
          break missingId;
      }

        id = R.id.new_followers_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
          break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentNewFollowersBinding((ConstraintLayout) rootView, backImage, moreImage,
          imageView, recyclerView, refreshLayout, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
