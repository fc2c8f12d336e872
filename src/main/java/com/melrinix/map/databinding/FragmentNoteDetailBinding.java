/*
 * Binds the note-detail layout to typed references to its views. `inflate` builds the view tree
 * from `ResourceIds.LayoutIds.fragmentNoteDetail` and passes the root to `bind`. `bind` finds
 * eleven required children by ID and hands them, with the root cast to `ConstraintLayout`, to the
 * constructor. The result holds only final references, so callers reach each child through its
 * field and the whole tree through `getRoot`. If any child is absent, `bind` throws instead of
 * returning, so a returned binding never carries a null child.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.buildinfo.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNoteDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree: `bind` stores exactly the view it was given here, and this is also what
   * `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * `bind` fills this field from the lookup of `ResourceIds.ViewIds.lottieAnimation`.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the given views as they are, without any lookup or check; only `bind` verifies that
   * each child exists, so a direct caller must supply views from a matching tree itself.
   */
  public FragmentNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImage, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater take layout params from `parent`
    // while leaving the attach to the `addView` below; when `attachToParent` is true, `parent`
    // must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragmentNoteDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any other caller's view, so a
    // layout missing a child fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A `break` leaves this labeled block as soon as a lookup returns null; since success returns
    // from inside it, reaching the code after it means `id` still holds the ID that failed.
    missingId: {
      id = ResourceIds.ViewIds.appCompatImage;
      // `findChildViewById` searches only below `rootView`, and assigning to the declared type
      // casts the result, so a view of another class under this ID throws `ClassCastException`
      // rather than being reported missing.
      AppCompatImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottieAnimation;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `ConstraintLayout`; any other root fails here
      // with `ClassCastException`, even after every child was found.
      return new FragmentNoteDetailBinding((ConstraintLayout) rootView, appCompatImage, imageFirst,
          imageSecond, imageThird, lottieView, recyclerView, textFirst, textSecond, textThird,
          textFourth, viewDivider);
    }
    // `getResourceName` turns the numeric ID into its package:type/entry name for the message; an
    // ID unknown to these resources would throw `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
