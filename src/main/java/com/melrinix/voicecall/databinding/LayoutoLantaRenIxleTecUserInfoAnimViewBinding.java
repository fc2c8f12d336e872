/*
 * Gives callers direct field access to each IxleTecAnimView10003 in the user info animation
 * layout, instead of finding them by id. inflate builds the tree and passes it to bind, which
 * finds anim_view1 through anim_view4 in that order and throws, naming the first one that is
 * absent. No state is kept besides the final references.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecAnimView10003;

import app.res2.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layouto_voice_room_grab_sing_user_info_anim_view: four IxleTecAnimView10003
 * children under a ConstraintLayout root, all required.
 */
public final class LayoutoLantaRenIxleTecUserInfoAnimViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IxleTecAnimView10003 animView1;

  @NonNull
  public final IxleTecAnimView10003 animView2;

  @NonNull
  public final IxleTecAnimView10003 animView3;

  @NonNull
  public final IxleTecAnimView10003 animView4;

  /**
   * Constructor parameters, fields and bind's lookup order all line up one to one, so animViewN is
   * always the view found under anim_viewN.
   */
  public LayoutoLantaRenIxleTecUserInfoAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IxleTecAnimView10003 animView1, @NonNull IxleTecAnimView10003 animView2,
      @NonNull IxleTecAnimView10003 animView3, @NonNull IxleTecAnimView10003 animView4) {
    this.rootView = rootView;
    this.animView1 = animView1;
    this.animView2 = animView2;
    this.animView3 = animView3;
    this.animView4 = animView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutoLantaRenIxleTecUserInfoAnimViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutoLantaRenIxleTecUserInfoAnimViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root; the inflater would otherwise return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(AppResources.LayoutRes.layouto_voice_room_grab_sing_user_info_anim_view, parent, false);
    if (attachToParent) {
      // Requesting attachment needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutoLantaRenIxleTecUserInfoAnimViewBinding bind(@NonNull View rootView) {
    int id ;
    missingId: {
      // id is set before each lookup; if anim_view1 and anim_view2 are present but anim_view3 is
      // not, the break leaves id at anim_view3 and the message names it.
      id = AppResources.DrawableRes.anim_view1;
      IxleTecAnimView10003 animView1 = ViewBindings.findChildViewById(rootView, id);
      if (animView1 == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.anim_view2;
      IxleTecAnimView10003 animView2 = ViewBindings.findChildViewById(rootView, id);
      if (animView2 == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.anim_view3;
      IxleTecAnimView10003 animView3 = ViewBindings.findChildViewById(rootView, id);
      if (animView3 == null) {
        break missingId;
      }

      id = AppResources.DrawableRes.anim_view4;
      IxleTecAnimView10003 animView4 = ViewBindings.findChildViewById(rootView, id);
      if (animView4 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LayoutoLantaRenIxleTecUserInfoAnimViewBinding((ConstraintLayout) rootView,
          animView1, animView2, animView3, animView4);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
