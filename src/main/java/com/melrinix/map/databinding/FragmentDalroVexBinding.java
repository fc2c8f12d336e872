/*
 * Gives typed access to the views of the fragment_note_marker layout. inflateAndAttach or inflate
 * builds the view tree and hands its root to bind. bind walks the tree once, looking up each
 * required child by id in a fixed order and casting it to its declared type. It then passes all
 * the views by position to the constructor, which stores them in public final fields, so every
 * field points into the one tree that getRoot returns. If any lookup finds nothing, bind throws
 * with that id's name, so no binding is built with a view missing.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Each instance belongs to exactly one inflated tree, and its fields are final. To work with a
 * newly inflated tree, call bind or an inflate method again; the fields of an existing binding
 * cannot be reassigned.
 */
public final class FragmentDalroVexBinding implements ViewBinding {
    /**
     * actionGroup, detailGroup and markerGroup are ConstraintLayout Group helpers. A change to a
     * Group's visibility is applied to every view that Group references in the layout, and it
     * overrides visibility set on those views one by one.
     */
    @NonNull
    public final Group actionGroup;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView contentText;
    /**
     * A ConstraintLayout found by id below the root. It is a separate view from rootLayout and
     * contentLayout, which are both the root itself.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Declared as AppCompatTextView, so bind casts the found view to that class. A view at this id
     * that is not an AppCompatTextView or a subclass makes bind throw ClassCastException; the same
     * holds for timeText and the AppCompatImageView fields.
     */
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The same object as rootLayout. bind passes the cast root view for both constructor
     * parameters, so a change made through either field reaches the same view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final AppCompatImageView deleteImage;
    /**
     * The plain View fields (the dividers, overlayView, scrimView, dimView and shadowView) are not
     * cast in bind. Any view class at their ids satisfies the lookup.
     */
    @NonNull
    public final View dimView;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final AppCompatImageView editImage;
    @NonNull
    public final AppCompatImageView moreImage;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final Group markerGroup;
    /**
     * The RecyclerView is only located here. This class sets no adapter or layout manager on it,
     * so the caller has to provide both before any items can show.
     */
    @NonNull
    public final RecyclerView notesList;
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatImageView pinImage;
    /**
     * Unlike most image fields here, this one is cast only to ImageView, so any ImageView subclass
     * at its id is accepted.
     */
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final View scrimView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final TextView statusText;
    /**
     * Backs getRoot. It is always the view handed to bind, never a child looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;

    public FragmentDalroVexBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout containerLayout, @NonNull Group markerGroup, @NonNull Group detailGroup, @NonNull Group actionGroup, @NonNull AppCompatImageView pinImage, @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView editImage, @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView closeImage, @NonNull ImageView photoImage, @NonNull AppCompatImageView moreImage, @NonNull View topDivider, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView authorText, @NonNull TextView addressText, @NonNull TextView distanceText, @NonNull AppCompatTextView timeText, @NonNull View middleDivider, @NonNull AppCompatTextView countText, @NonNull TextView statusText, @NonNull TextView labelText, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull View overlayView, @NonNull View scrimView, @NonNull View dimView, @NonNull View shadowView, @NonNull RecyclerView notesList) {
        // The first parameter, named constraintLayout, becomes rootLayout and the second becomes
        // contentLayout; bind passes the same view for both.
        this.rootLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.containerLayout = containerLayout;
        this.markerGroup = markerGroup;
        this.detailGroup = detailGroup;
        this.actionGroup = actionGroup;
        this.pinImage = pinImage;
        this.shareImage = shareImage;
        this.editImage = editImage;
        this.deleteImage = deleteImage;
        this.closeImage = closeImage;
        this.photoImage = photoImage;
        this.moreImage = moreImage;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.addressText = addressText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.middleDivider = middleDivider;
        this.countText = countText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.overlayView = overlayView;
        this.scrimView = scrimView;
        this.dimView = dimView;
        this.shadowView = shadowView;
        this.notesList = notesList;
    }

    /**
     * Inflates without attaching, attaches by hand only if asked, and then binds the new root.
     * Passing parent to inflate lets the inflater build layout params for the root from it, even
     * when the view is not added.
     */
    @NonNull
    public static FragmentDalroVexBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root and not parent. bind
        // needs that root because it casts the root to ConstraintLayout and searches below it.
        View root = inflater.inflate(R.layout.fragment_note_marker, parent, false);
        // When attachToParent is true, parent must be non-null, or addView runs on null and throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The returned binding's getRoot is the same view that was just inflated, and, when
        // attachToParent is true, added to parent.
        return bind(root);
    }

    /**
     * Casts the root first, so a root that is not a ConstraintLayout throws ClassCastException
     * before any id is checked. It then looks up 31 ids in a fixed order, and each lookup runs
     * only if all earlier ones succeeded. For example, if the layout lacks both marker_pin_image
     * and marker_notes_list, the message names marker_pin_image, because the walk stops there
     * first.
     */
    @NonNull
    public static FragmentDalroVexBinding bind(@NonNull View view) {
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // viewId always holds the id of the view looked up last, for the error message
        int viewId = R.id.marker_coordinator_layout;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // yields null when view is not a ViewGroup. Because the root was already cast to
        // ConstraintLayout, that case cannot arise here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, viewId);
        if (coordinatorLayout != null) {
            viewId = R.id.marker_container_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
            if (constraintLayout != null) {
                viewId = R.id.marker_group;
                Group group = (Group) ViewBindings.findChildViewById(view, viewId);
                if (group != null) {
                    viewId = R.id.marker_detail_group;
                    Group group2 = (Group) ViewBindings.findChildViewById(view, viewId);
                    if (group2 != null) {
                        viewId = R.id.marker_action_group;
                        Group group3 = (Group) ViewBindings.findChildViewById(view, viewId);
                        if (group3 != null) {
                            viewId = R.id.marker_pin_image;
                            // A view found with the right id but the wrong class throws
                            // ClassCastException from this cast, not the NullPointerException at
                            // the end. This applies to every typed lookup below.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                            if (appCompatImageView != null) {
                                viewId = R.id.marker_share_image;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                if (appCompatImageView2 != null) {
                                    viewId = R.id.marker_edit_image;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (appCompatImageView3 != null) {
                                        viewId = R.id.marker_delete_image;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (appCompatImageView4 != null) {
                                            viewId = R.id.marker_close_image;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (appCompatImageView5 != null) {
                                                viewId = R.id.marker_photo_image;
                                                // The photo view is cast only to ImageView, so an
                                                // AppCompatImageView or any other subclass at this
                                                // id also passes.
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                                if (imageView != null) {
                                                    viewId = R.id.marker_more_image;
                                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                                                    if (appCompatImageView6 != null) {
                                                        viewId = R.id.marker_top_divider;
                                                        // Plain View lookups skip the cast, so only a
                                                        // missing id can stop the walk at this step.
                                                        View topDivider = ViewBindings.findChildViewById(view, viewId);
                                                        if (topDivider != null) {
                                                            viewId = R.id.marker_title_text;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (textView != null) {
                                                                viewId = R.id.marker_content_text;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (textView2 != null) {
                                                                    viewId = R.id.marker_date_text;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (textView3 != null) {
                                                                        viewId = R.id.marker_author_text;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (textView4 != null) {
                                                                            viewId = R.id.marker_address_text;
                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (textView5 != null) {
                                                                                viewId = R.id.marker_distance_text;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (textView6 != null) {
                                                                                    viewId = R.id.marker_time_text;
                                                                                    // The time view must be an AppCompatTextView, unlike
                                                                                    // the plain TextViews found just before it.
                                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (appCompatTextView != null) {
                                                                                        viewId = R.id.marker_middle_divider;
                                                                                        View middleDivider = ViewBindings.findChildViewById(view, viewId);
                                                                                        if (middleDivider != null) {
                                                                                            viewId = R.id.marker_count_text;
                                                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                            if (appCompatTextView2 != null) {
                                                                                                viewId = R.id.marker_status_text;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                if (textView7 != null) {
                                                                                                    viewId = R.id.marker_label_text;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (textView8 != null) {
                                                                                                        viewId = R.id.marker_divider_top;
                                                                                                        View dividerTop = ViewBindings.findChildViewById(view, viewId);
                                                                                                        if (dividerTop != null) {
                                                                                                            viewId = R.id.marker_divider_bottom;
                                                                                                            View dividerBottom = ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (dividerBottom != null) {
                                                                                                                viewId = R.id.marker_overlay_view;
                                                                                                                View overlayView = ViewBindings.findChildViewById(view, viewId);
                                                                                                                if (overlayView != null) {
                                                                                                                    viewId = R.id.marker_scrim_view;
                                                                                                                    View scrimView = ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if (scrimView != null) {
                                                                                                                        viewId = R.id.marker_dim_view;
                                                                                                                        View dimView = ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if (dimView != null) {
                                                                                                                            viewId = R.id.marker_shadow_view;
                                                                                                                            View shadowView = ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if (shadowView != null) {
                                                                                                                                viewId = R.id.marker_notes_list;
                                                                                                                                // This is the last lookup. Only when it succeeds is
                                                                                                                                // the binding built; on failure, control falls
                                                                                                                                // through all the closing braces to the throw.
                                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if (recyclerView != null) {
                                                                                                                                    // The order must match the constructor.
                                                                                                                                    // contentLayout is passed twice and fills rootLayout
                                                                                                                                    // and contentLayout, coordinatorLayout comes next,
                                                                                                                                    // and constraintLayout fills containerLayout. After
                                                                                                                                    // that the views follow in the same order they were
                                                                                                                                    // looked up.
                                                                                                                                    return new FragmentDalroVexBinding(contentLayout, contentLayout, coordinatorLayout, constraintLayout, group, group2, group3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, imageView, appCompatImageView6, topDivider, textView, textView2, textView3, textView4, textView5, textView6, appCompatTextView, middleDivider, appCompatTextView2, textView7, textView8, dividerTop, dividerBottom, overlayView, scrimView, dimView, shadowView, recyclerView);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and viewId then holds that lookup's id.
        // getResourceName gives the full resource name, so a missing title view yields a message
        // ending in id/marker_title_text. The type is NullPointerException even though the cause
        // is a view missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Inflates with no parent and no attaching. The root then gets no layout params built from a
     * parent, so the caller sets params when adding it somewhere later.
     */
    @NonNull
    public static FragmentDalroVexBinding inflate(@NonNull LayoutInflater inflater) {
        // Because attachToParent is false, the null parent is never used for addView.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Meets ViewBinding with the narrower ConstraintLayout return type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object as contentLayout, and the view originally passed to bind.
        return this.rootLayout;
    }
}
