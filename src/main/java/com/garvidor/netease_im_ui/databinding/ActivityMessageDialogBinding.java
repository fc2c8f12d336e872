/*
 * Holds direct references to the views of the activity_message_dialog layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind casts the root, finds the two required children by id and builds the binding. If
 * either child is absent, it throws with the resource name of the first id that was not found.
 * dividerView is a second reference to the same object as view.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.routes.ResourceIds.LayoutIds;
import app.im.routes.ResourceIds.ViewIds;

public final class ActivityMessageDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same root object for layoutRoot too, so both fields hold
   * one view when the binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final View view;
  /** The view view, under the name its view holders give it. */
  @NonNull
  public final View dividerView;


  public ActivityMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.fragmentContainerView = fragmentContainerView;
    this.view = view;
    this.dividerView = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params have nothing to be generated
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so it can supply layout params; attaching is
    // then done by hand, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(LayoutIds.activity_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

    int id;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked; break skips the return and lands on the error
    // path.
    missingId: {
      id = ViewIds.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMessageDialogBinding((ConstraintLayout) rootView, layoutRoot,
          fragmentContainerView, view);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // divider gives a message ending in :id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
