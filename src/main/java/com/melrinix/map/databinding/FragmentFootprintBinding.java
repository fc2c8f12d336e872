/*
 * Builds and holds typed references to the views of the fragment_footprint layout. inflate creates
 * the view tree and passes its root to bind, which looks up five required children by id and
 * stores them with the root in final fields. bind throws NullPointerException naming the first
 * required id it cannot find, so a layout edit that drops one of these ids fails when the binding
 * is created.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

public final class FragmentFootprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id calendar_image; the field names in this class follow the view type,
   * not the id.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the child with id content_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the child with id title_text.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final View topOffsetView;

  public FragmentFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull View topLineView, @NonNull View topOffsetView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.topLineView = topLineView;
    this.topOffsetView = topOffsetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params; attaching is done
    // by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendar_image;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // and that null is what triggers the break.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_line_view;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.top_offset_view;
      View topOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (topOffsetView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFootprintBinding((ConstraintLayout) rootView, imageView, recyclerView,
          textView, topLineView, topOffsetView);
    }
    // id still holds the lookup that failed, and the checks stop at the first miss: if title_text
    // and top_offset_view are both absent, only title_text is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
