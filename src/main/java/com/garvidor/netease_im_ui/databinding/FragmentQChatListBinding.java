/*
 * Binds the Q chat list layout, a FrameLayout root holding a RecyclerView and an
 * AppCompatTextView, to typed fields. inflate builds the tree and passes its root to bind, which
 * finds both children by id and throws if either is absent.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQChatListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order (recyclerView before emptyText) differs from the field order, and bind
   * passes its arguments in parameter order.
   */
  public FragmentQChatListBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView emptyText) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than parent, because attach is false here. Attaching
    // is done by hand below, so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_q_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQChatListBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // The recycler is looked up first, so when both views are absent the exception names
      // q_chat_list_recycler.
      missingId: {
        id = R.id.q_chat_list_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
          break missingId;
      }

        id = R.id.q_chat_list_empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
          break missingId;
      }

      return new FragmentQChatListBinding((FrameLayout) rootView, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
