/*
 * Binds a note-detail header whose ConstraintLayout root holds twenty-two required descendants,
 * from constraint helpers to a ViewPager2 with a page indicator, and hands them to callers as
 * final fields. Both inflate overloads end in bind. Bind resolves the children in a fixed order,
 * keeps the id of each attempt in one variable and leaves at the first absent view, so the
 * exception names it. The root cast comes only after every lookup succeeds, and bind returns no
 * binding unless all twenty-two children are present.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.command.view.LoadingView;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutNoteDetailHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView author;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so a
   * set of children can be shown or hidden through this one field.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Declared AppCompatTextView, unlike the other text fields; a view under detail_content that is
   * not an AppCompatTextView fails the typed assignment in bind.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView likes;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final LoadingView loading;

  /**
   * Nothing in this class links the pager to indicator; any connection between them is made
   * outside this binding.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * A Barrier places itself at the outermost edge of the views it references and draws nothing,
   * yet bind still requires it to exist.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final View spacer;

  @NonNull
  public final View footer;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Parameter order differs from field declaration order, and bind passes its arguments in this
   * parameter order, so reordering parameters means updating that call.
   */
  public LayoutNoteDetailHeadBinding(@NonNull ConstraintLayout rootAlias,
      @NonNull Barrier topBarrier, @NonNull Barrier bottomBarrier, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull CircleIndicator indicator,
      @NonNull ShapeableImageView photo, @NonNull ImageView badge,
      @NonNull AppCompatImageView icon, @NonNull LottieAnimationView animation,
      @NonNull LoadingView loading, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView author, @NonNull TextView date, @NonNull AppCompatTextView content,
      @NonNull TextView likes, @NonNull TextView comments, @NonNull TextView views,
      @NonNull View divider, @NonNull View footer, @NonNull View spacer,
      @NonNull ViewPager2 pager) {
    this.rootAlias = rootAlias;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.indicator = indicator;
    this.photo = photo;
    this.badge = badge;
    this.icon = icon;
    this.animation = animation;
    this.loading = loading;
    this.title = title;
    this.subtitle = subtitle;
    this.author = author;
    this.date = date;
    this.content = content;
    this.likes = likes;
    this.comments = comments;
    this.views = views;
    this.divider = divider;
    this.footer = footer;
    this.spacer = spacer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutNoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_note_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteDetailHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Helpers are checked first, so a layout lacking top_barrier reports top_barrier even when
      // later views are missing too.
      id = ResourceIds.ViewIds.top_barrier;
      // findChildViewById searches below rootView and casts its generic result on assignment, so a
      // view with a matching id but another class throws ClassCastException rather than the
      // missing-view message.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.detail_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups, so a wrong root type surfaces here
      // as ClassCastException.
      return new LayoutNoteDetailHeadBinding((ConstraintLayout) rootView, topBarrier,
          bottomBarrier, firstGroup, secondGroup, indicator, photo, badge, icon, animation,
          loading, title, subtitle, author, date, content, likes, comments, views, divider,
          footer, spacer, pager);
    }
    // Example: if top_barrier through detail_date resolve and detail_content is absent, id holds
    // detail_content, and the message ends with that id's package:type/entry name; detail_likes
    // and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
