/*
 * Binds a card-shaped note layout and exposes its root CardView and fifteen required child views
 * as final fields. Either inflate overload ends in bind, which looks up each child in a fixed
 * order. Before each lookup it stores the id in one variable and leaves the labeled block at the
 * first absent view, so the thrown message names exactly one id. A binding is returned only when
 * every lookup succeeds; there is no partial result.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class LayoutMyNoteBinding implements ViewBinding {
  /**
   * Filled with the same view as rootCard when built by bind, since bind passes rootCard for both
   * parameters.
   */
  @NonNull
  public final CardView rootAlias;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView author;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final View footer;

  /**
   * Stores the given views as they are, with no lookup or null check, so the non-null annotations
   * hold only if the caller keeps them; bind is the path that resolves every view from one root.
   */
  public LayoutMyNoteBinding(@NonNull CardView rootAlias, @NonNull CardView rootCard,
      @NonNull AppCompatImageView icon, @NonNull ImageView image,
      @NonNull ShapeableImageView cover, @NonNull ImageView badge,
      @NonNull LottieAnimationView animation, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView content, @NonNull TextView time,
      @NonNull TextView likeCount, @NonNull TextView commentCount, @NonNull TextView author,
      @NonNull TextView date, @NonNull View divider, @NonNull View footer) {
    this.rootAlias = rootAlias;
    this.rootCard = rootCard;
    this.icon = icon;
    this.image = image;
    this.cover = cover;
    this.badge = badge;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
    this.content = content;
    this.time = time;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.author = author;
    this.date = date;
    this.divider = divider;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootAlias;
  }

  @NonNull
  public static LayoutMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to derive layout params from, and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params; attaching is done by addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_my_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView rootCard = (CardView) rootView;
      id = ResourceIds.ViewIds.note_icon;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cover_image;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.date_text;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.note_footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // rootCard is passed twice, filling both rootAlias and rootCard with one view.
      return new LayoutMyNoteBinding(rootCard, rootCard, icon, image, cover, badge, animation,
          title, subtitle, content, time, likeCount, commentCount, author, date, divider, footer);
    }
    // Example: if note_icon through note_like_count resolve but note_comment_count does not, id
    // still holds note_comment_count, so the message carries that id's package:type/entry resource
    // name, and note_author and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
