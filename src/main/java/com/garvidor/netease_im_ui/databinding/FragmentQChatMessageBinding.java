/*
 * Binds the Q chat message layout to typed fields: its input field, two recyclers, refresh layout,
 * image buttons, texts and three divider views. inflate builds the tree under a ConstraintLayout
 * root and passes that root to bind. bind resolves thirteen children by id in a set order and
 * returns a binding only when every one exists; otherwise it throws with the resource name of the
 * first missing id. Four alias fields refer to the same objects as inputEdit, moreImage, imageView
 * and firstText.
 */
package com.garvidor.netease_im_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentQChatMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView sendImage;

  @NonNull
  public final AppCompatImageView emojiImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /** The inputEdit view, under the name its view holders give it. */
  @NonNull
  public final EditText etInput;

  /** The moreImage view, under the name its view holders give it. */
  @NonNull
  public final AppCompatImageView ivMessageAdd;

  /** The imageView view, under the name its view holders give it. */
  @NonNull
  public final ImageView ivMessageSpace;

  /** The firstText view, under the name its view holders give it. */
  @NonNull
  public final TextView tvMessageSend;

  /**
   * Takes fourteen views with repeated types (three AppCompatImageViews, two RecyclerViews, two
   * TextViews, three Views). An argument swapped here or in bind would compile and bind the wrong
   * view, so the order must match the call in bind.
   */
  public FragmentQChatMessageBinding(@NonNull ConstraintLayout root,
      @NonNull EditText inputEdit, @NonNull RecyclerView messageRecycler,
      @NonNull ImageView imageView, @NonNull AppCompatImageView sendImage,
      @NonNull AppCompatImageView emojiImage, @NonNull AppCompatImageView moreImage,
      @NonNull RecyclerView secondRecycler, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.root = root;
    this.inputEdit = inputEdit;
    this.messageRecycler = messageRecycler;
    this.imageView = imageView;
    this.sendImage = sendImage;
    this.emojiImage = emojiImage;
    this.moreImage = moreImage;
    this.secondRecycler = secondRecycler;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    // The alias fields are assigned from the same parameters rather than looked up again. So
    // etInput is inputEdit, ivMessageAdd is moreImage, ivMessageSpace is imageView and
    // tvMessageSend is firstText for every instance.
    this.etInput = inputEdit;
    this.ivMessageAdd = moreImage;
    this.ivMessageSpace = imageView;
    this.tvMessageSend = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentQChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root, which bind expects. When
    // attachToParent is true the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_q_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQChatMessageBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first view that is missing.
      int id;
      // Each step sets id before its lookup, so a break leaves id on the view that failed. For
      // example, if the input, recycler and image are present but the send image is absent, the
      // message names q_chat_message_send_image and later views are never searched.
      missingId: {
        id = R.id.q_chat_message_input;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has the id.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
          break missingId;
      }

        id = R.id.q_chat_message_recycler;
      RecyclerView messageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycler == null) {
          break missingId;
      }

        id = R.id.q_chat_message_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
          break missingId;
      }

        id = R.id.q_chat_message_send_image;
      AppCompatImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
          break missingId;
      }

        id = R.id.q_chat_message_emoji_image;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
          break missingId;
      }

        id = R.id.q_chat_message_more_image;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
          break missingId;
      }

        id = R.id.q_chat_message_second_recycler;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondRecycler == null) {
          break missingId;
      }

        id = R.id.q_chat_message_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
          break missingId;
      }

        id = R.id.q_chat_message_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
          break missingId;
      }

        id = R.id.q_chat_message_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
          break missingId;
      }

        id = R.id.q_chat_message_first_divider;
      // A divider only has to exist; any View subclass with this id satisfies the lookup.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_message_second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
          break missingId;
      }

        id = R.id.q_chat_message_third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
          break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException after every child was found.
      return new FragmentQChatMessageBinding((ConstraintLayout) rootView, inputEdit, messageRecycler,
          imageView, sendImage, emojiImage, moreImage, secondRecycler, refreshLayout, firstText,
          secondText, firstDivider, secondDivider, thirdDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // error raised is a NullPointerException, not a lookup-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
