/*
 * Gives typed access to the views of the fragment_note_publish layout, whose root is a
 * MotionLayout. inflateAndAttach or inflate builds the tree and hands its root to bind. bind looks
 * up each required child by id in a fixed order, casts it, and passes all of them by position to
 * the constructor. The public final fields therefore all point into the one tree that getRoot
 * returns. If any lookup finds nothing, bind throws with that id's name instead of building a
 * partial binding.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import res.R;

/**
 * One instance holds references into one inflated tree. Binding a new tree means calling bind or
 * an inflate method again, since every field is final.
 */
public final class FragmentNotePublishBinding implements ViewBinding {
    /**
     * A ConstraintLayout Barrier helper. Its id is the first one bind checks, before the root is
     * even cast.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * The same MotionLayout object as rootLayout, because bind passes the root for both. No
     * separate child container is looked up for this field.
     */
    @NonNull
    public final MotionLayout containerLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final View dimView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * Cast to EditText. A view of another class at publish_input_edit_text makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final RecyclerView imageList;
    /**
     * A ShapeableImageView from the Material library. The cast needs that class or a subclass at
     * its id, not just any ImageView.
     */
    @NonNull
    public final ShapeableImageView photoImage;
    @NonNull
    public final MotionLayout rootLayout;
    /**
     * A LottieAnimationView from the Lottie library. bind only finds it; setting or starting an
     * animation is up to the caller.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatImageView menuImage;
    @NonNull
    public final RecyclerView mentionList;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final View scrimView;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final View shadowView;
    /**
     * Typed as AppCompatTextView, not Button, so the view at publish_button must be an
     * AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView publishButton;
    @NonNull
    public final View bottomDivider;
    /**
     * One of four RecyclerView fields. bind tells them apart only by id, and this class sets no
     * adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView toastText;
    @NonNull
    public final View topDivider;

    public FragmentNotePublishBinding(@NonNull MotionLayout rootLayout, @NonNull Barrier barrier, @NonNull MotionLayout containerLayout, @NonNull EditText inputEditText, @NonNull AppCompatImageView avatarImage, @NonNull ImageView previewImage, @NonNull ImageView coverImage, @NonNull ImageView thumbnailImage, @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView menuImage, @NonNull ShapeableImageView photoImage, @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView publishButton, @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView tagList, @NonNull RecyclerView imageList, @NonNull RecyclerView mentionList, @NonNull RecyclerView attachmentList, @NonNull TextView titleText, @NonNull TextView countText, @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView toastText, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull View overlayView, @NonNull View scrimView, @NonNull View dimView, @NonNull View shadowView) {
        // bind passes the same MotionLayout for rootLayout and containerLayout.
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.containerLayout = containerLayout;
        this.inputEditText = inputEditText;
        this.avatarImage = avatarImage;
        this.previewImage = previewImage;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.menuImage = menuImage;
        this.photoImage = photoImage;
        this.closeImage = closeImage;
        this.publishButton = publishButton;
        this.loadingAnimation = loadingAnimation;
        this.tagList = tagList;
        this.imageList = imageList;
        this.mentionList = mentionList;
        this.attachmentList = attachmentList;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.toastText = toastText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.overlayView = overlayView;
        this.scrimView = scrimView;
        this.dimView = dimView;
        this.shadowView = shadowView;
    }

    /**
     * Inflates without attaching, attaches by hand if asked, and then binds the new root. Giving
     * parent to inflate still lets the root's layout params be built from it.
     */
    @NonNull
    public static FragmentNotePublishBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the MotionLayout root itself, which bind
        // later casts, rather than parent.
        View root = inflater.inflate(R.layout.fragment_note_publish, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind, so it stays in parent even if bind
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the barrier before casting the root. A layout lacking publish_barrier therefore
     * reports that id even if its root is of the wrong class. Only once the barrier is found does
     * a root that is not a MotionLayout throw ClassCastException. The remaining 26 lookups then
     * run in order, and the first one that comes back null ends the walk.
     */
    @NonNull
    public static FragmentNotePublishBinding bind(@NonNull View view) {
        // viewId always holds the id of the view looked up last, for the error message
        int viewId = R.id.publish_barrier;
        // findChildViewById searches below view and yields null if view is not a ViewGroup. In
        // that case the message names publish_barrier.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, viewId);
        if (barrier != null) {
            // The root is cast here, inside the first check, so the cast runs only after the
            // barrier lookup has succeeded.
            MotionLayout motionLayout = (MotionLayout) view;
            viewId = R.id.publish_input_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, viewId);
            if (editText != null) {
                viewId = R.id.publish_avatar_image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                if (appCompatImageView != null) {
                    viewId = R.id.publish_preview_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (imageView != null) {
                        viewId = R.id.publish_cover_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                        if (imageView2 != null) {
                            viewId = R.id.publish_thumbnail_image;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (imageView3 != null) {
                                viewId = R.id.publish_share_image;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                if (appCompatImageView2 != null) {
                                    viewId = R.id.publish_menu_image;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (appCompatImageView3 != null) {
                                        viewId = R.id.publish_photo_image;
                                        // Needs a ShapeableImageView at this id. A plain ImageView
                                        // here would pass the null check but fail the cast.
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (shapeableImageView != null) {
                                            viewId = R.id.publish_close_image;
                                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (appCompatImageView4 != null) {
                                                viewId = R.id.publish_button;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                if (appCompatTextView != null) {
                                                    viewId = R.id.publish_loading_animation;
                                                    // The Lottie view is found like any other child; no
                                                    // animation is loaded here.
                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
                                                    if (lottieAnimationView != null) {
                                                        viewId = R.id.publish_tag_list;
                                                        // The local names do not follow the lookup order:
                                                        // recyclerView2 holds the tag list and recyclerView
                                                        // holds the image list. The constructor call passes
                                                        // recyclerView2 first, so tagList and imageList each
                                                        // get the right view.
                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                        if (recyclerView2 != null) {
                                                            viewId = R.id.publish_image_list;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                            if (recyclerView != null) {
                                                                viewId = R.id.publish_mention_list;
                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                if (recyclerView3 != null) {
                                                                    viewId = R.id.publish_attachment_list;
                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (recyclerView4 != null) {
                                                                        viewId = R.id.publish_title_text;
                                                                        // textView6 holds the title view and is passed first
                                                                        // among the TextViews, ahead of textView for the
                                                                        // count.
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (textView6 != null) {
                                                                            viewId = R.id.publish_count_text;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (textView != null) {
                                                                                viewId = R.id.publish_hint_text;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (textView2 != null) {
                                                                                    viewId = R.id.publish_error_text;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (textView3 != null) {
                                                                                        viewId = R.id.publish_toast_text;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                        if (textView4 != null) {
                                                                                            viewId = R.id.publish_top_divider;
                                                                                            View topDivider = ViewBindings.findChildViewById(view, viewId);
                                                                                            if (topDivider != null) {
                                                                                                viewId = R.id.publish_bottom_divider;
                                                                                                View bottomDivider = ViewBindings.findChildViewById(view, viewId);
                                                                                                if (bottomDivider != null) {
                                                                                                    viewId = R.id.publish_overlay_view;
                                                                                                    View overlayView = ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (overlayView != null) {
                                                                                                        viewId = R.id.publish_scrim_view;
                                                                                                        View scrimView = ViewBindings.findChildViewById(view, viewId);
                                                                                                        if (scrimView != null) {
                                                                                                            viewId = R.id.publish_dim_view;
                                                                                                            View dimView = ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (dimView != null) {
                                                                                                                viewId = R.id.publish_shadow_view;
                                                                                                                View shadowView = ViewBindings.findChildViewById(view, viewId);
                                                                                                                // This is the last lookup. Only when it succeeds is
                                                                                                                // a binding built; any earlier null falls through to
                                                                                                                // the throw.
                                                                                                                if (shadowView != null) {
                                                                                                                    // motionLayout is passed twice, as rootLayout and as
                                                                                                                    // containerLayout. The barrier comes second, and the
                                                                                                                    // remaining views follow in lookup order, with
                                                                                                                    // recyclerView2 ahead of recyclerView.
                                                                                                                    return new FragmentNotePublishBinding(motionLayout, barrier, motionLayout, editText, appCompatImageView, imageView, imageView2, imageView3, appCompatImageView2, appCompatImageView3, shapeableImageView, appCompatImageView4, appCompatTextView, lottieAnimationView, recyclerView2, recyclerView, recyclerView3, recyclerView4, textView6, textView, textView2, textView3, textView4, topDivider, bottomDivider, overlayView, scrimView, dimView, shadowView);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and viewId then holds that lookup's id. For
        // example, a missing publish_hint_text gives a message ending in id/publish_hint_text,
        // because the title and count lookups before it succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params built from a
     * parent.
     */
    @NonNull
    public static FragmentNotePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Returns the MotionLayout type, so callers can drive the root's transitions without a cast.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        // The same object as containerLayout.
        return this.rootLayout;
    }
}
