/*
 * Gives typed access to the views of one fragment layout. inflate loads the layout and hands its
 * root to bind, which looks up 29 required descendants by id, one after another, and passes them
 * with the root to the constructor. The first id that yields no view stops the chain, and bind
 * throws a NullPointerException naming that id's resource, so bind only returns a binding whose
 * lookups all succeeded. Once built, the object holds plain final references and does no further
 * lookups; callers reach the whole tree through getRoot.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.res2.AppResources;

/**
 * Implements ViewBinding, so code written against that interface can use it through getRoot alone;
 * everything else is this class's own static factories and public fields.
 */
public final class FragmentLantaRenListBinding implements ViewBinding {
    /**
     * The inflated layout's root; bind casts the passed view to FrameLayout, so the layout must
     * have a FrameLayout at its top.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Found by id under the root, like each field below. The type named here is the cast bind
     * applies, so changing a view's class in the layout without changing it here makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Banner banner;
    @NonNull
    public final AppCompatImageView topLeftImage;
    @NonNull
    public final AppCompatImageView topRightImage;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final AppCompatImageView shareImage;
    @NonNull
    public final AppCompatImageView searchImage;
    @NonNull
    public final AppCompatImageView filterImage;
    @NonNull
    public final AppCompatImageView settingsImage;
    /**
     * The refresh header and the refresh layout are looked up separately by their own ids; this
     * binding does not link them, and any nesting comes from the layout.
     */
    @NonNull
    public final MaterialHeader refreshHeader;
    @NonNull
    public final RecyclerView roomRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Held as a plain View because bind does no cast for it, so only View methods are reachable
     * here without a cast by the caller; bottomDividerView is the same.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View bottomDividerView;
    /**
     * The two pagers are separate ViewPager2 instances with separate ids; nothing here keeps them
     * in step.
     */
    @NonNull
    public final ViewPager2 firstPager;
    @NonNull
    public final ViewPager2 secondPager;

    /**
     * Only stores the references it is given, in the order bind passes them. It does no lookup and
     * no null check, so the NonNull annotations are a contract for callers and are not enforced at
     * runtime.
     */
    public FragmentLantaRenListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout contentFrame, @NonNull FrameLayout overlayFrame, @NonNull ImageView backgroundImage, @NonNull ImageView backImage, @NonNull Banner banner, @NonNull AppCompatImageView topLeftImage, @NonNull AppCompatImageView topRightImage, @NonNull ShapeableImageView avatarImage, @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView searchImage, @NonNull AppCompatImageView filterImage, @NonNull AppCompatImageView settingsImage, @NonNull MaterialHeader refreshHeader, @NonNull RecyclerView roomRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull LottieAnimationView loadingAnimation, @NonNull AppCompatTextView titleText, @NonNull View dividerView, @NonNull AppCompatImageView backButton, @NonNull ImageView emptyImage, @NonNull AppCompatTextView subtitleText, @NonNull View bottomDividerView, @NonNull ViewPager2 firstPager, @NonNull ViewPager2 secondPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.backgroundImage = backgroundImage;
        this.backImage = backImage;
        this.banner = banner;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.searchImage = searchImage;
        this.filterImage = filterImage;
        this.settingsImage = settingsImage;
        this.refreshHeader = refreshHeader;
        this.roomRecyclerView = roomRecyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.subtitleText = subtitleText;
        this.bottomDividerView = bottomDividerView;
        this.firstPager = firstPager;
        this.secondPager = secondPager;
    }

    /**
     * Returns the same FrameLayout held in rootView, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and binds it; parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent while leaving the adding to the next step; when parent is null, no such
        // params are generated.
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_list, parent, false);
        // The view is added by hand after inflation, so a true flag with a null parent fails on
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any adding, so if a view is missing, bind throws while the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Shortcut with no parent: the root is neither attached nor given layout params by a parent,
     * so the caller must place it.
     */
    @NonNull
    public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works on any already inflated view, not only one from inflate. It walks a fixed order of
     * ids, and the id variable always names the lookup in progress so that the error path can
     * report it.
     */
    @NonNull
    public static FragmentLantaRenListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and never after a success, so when the chain breaks
        // it still holds the id that found nothing.
        int id = AppResources.IdRes.app_bar_layout;
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself, and returns null when the id is absent or the root is not a ViewGroup.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        // A null here skips every later lookup and falls through to the error at the end of the
        // method.
        if (appBarLayout != null) {
            id = AppResources.IdRes.constraint_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = AppResources.IdRes.collapsing_toolbar;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbar != null) {
                    id = AppResources.IdRes.coordinator_layout;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (coordinatorLayout != null) {
                        id = AppResources.IdRes.content_frame;
                        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (contentFrame != null) {
                            id = AppResources.IdRes.overlay_frame;
                            FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (overlayFrame != null) {
                                id = AppResources.IdRes.background_image;
                                ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (backgroundImage != null) {
                                    id = AppResources.IdRes.back_image;
                                    ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (backImage != null) {
                                        id = AppResources.IdRes.banner;
                                        Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
                                        // Example: if the layout has every view up to backImage
                                        // but no banner id, this lookup returns null, id stays
                                        // IdRes.banner, all the nested ifs close, and the
                                        // exception message names the banner resource.
                                        if (banner != null) {
                                            id = AppResources.IdRes.top_left_image;
                                            // The cast runs on whatever view carries this id; a
                                            // view of another class with the same id throws
                                            // ClassCastException here instead of the missing-view
                                            // exception.
                                            AppCompatImageView topLeftImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (topLeftImage != null) {
                                                id = AppResources.IdRes.top_right_image;
                                                AppCompatImageView topRightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (topRightImage != null) {
                                                    id = AppResources.IdRes.avatar_image;
                                                    ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (avatarImage != null) {
                                                        id = AppResources.IdRes.share_image;
                                                        AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (shareImage != null) {
                                                            id = AppResources.IdRes.search_image;
                                                            AppCompatImageView searchImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (searchImage != null) {
                                                                id = AppResources.IdRes.filter_image;
                                                                AppCompatImageView filterImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (filterImage != null) {
                                                                    id = AppResources.IdRes.settings_image;
                                                                    AppCompatImageView settingsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (settingsImage != null) {
                                                                        id = AppResources.IdRes.refresh_header;
                                                                        MaterialHeader refreshHeader = (MaterialHeader) ViewBindings.findChildViewById(rootView, id);
                                                                        if (refreshHeader != null) {
                                                                            id = AppResources.IdRes.room_recycler_view;
                                                                            RecyclerView roomRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (roomRecyclerView != null) {
                                                                                id = AppResources.IdRes.refresh_layout;
                                                                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (refreshLayout != null) {
                                                                                    // Toolbar is the AndroidX appcompat class, as
                                                                                    // imported; a framework android.widget.Toolbar under
                                                                                    // this id fails the cast.
                                                                                    id = AppResources.IdRes.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = AppResources.IdRes.loading_animation;
                                                                                        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (loadingAnimation != null) {
                                                                                            id = AppResources.IdRes.title_text;
                                                                                            // titleText and subtitleText are cast to
                                                                                            // AppCompatTextView, so a plain TextView under
                                                                                            // either id would not pass.
                                                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleText != null) {
                                                                                                id = AppResources.IdRes.divider_view;
                                                                                                // No cast here: dividerView is accepted whatever its
                                                                                                // class.
                                                                                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (dividerView != null) {
                                                                                                    id = AppResources.IdRes.back_button;
                                                                                                    AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (backButton != null) {
                                                                                                        id = AppResources.IdRes.empty_image;
                                                                                                        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (emptyImage != null) {
                                                                                                            id = AppResources.IdRes.subtitle_text;
                                                                                                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (subtitleText != null) {
                                                                                                                id = AppResources.IdRes.bottom_divider_view;
                                                                                                                View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (bottomDividerView != null) {
                                                                                                                    id = AppResources.IdRes.first_pager;
                                                                                                                    ViewPager2 firstPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (firstPager != null) {
                                                                                                                        id = AppResources.IdRes.second_pager;
                                                                                                                        // Last lookup. Control reaches the constructor only
                                                                                                                        // when secondPager is found, so all 29 lookups run
                                                                                                                        // before any object is built.
                                                                                                                        ViewPager2 secondPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (secondPager != null) {
                                                                                                                            // The root is cast to FrameLayout only here, after
                                                                                                                            // all lookups pass; a root of another class throws
                                                                                                                            // ClassCastException rather than the missing-view
                                                                                                                            // message.
                                                                                                                            return new FragmentLantaRenListBinding((FrameLayout) rootView, appBarLayout, constraintLayout,
                                                                                                                                    collapsingToolbar, coordinatorLayout, contentFrame, overlayFrame,
                                                                                                                                    backgroundImage, backImage, banner, topLeftImage, topRightImage,
                                                                                                                                    avatarImage, shareImage, searchImage, filterImage, settingsImage,
                                                                                                                                    refreshHeader, roomRecyclerView, refreshLayout, toolbar,
                                                                                                                                    loadingAnimation, titleText, dividerView, backButton, emptyImage,
                                                                                                                                    subtitleText, bottomDividerView, firstPager, secondPager);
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
        // Reached only through a failed lookup, since the success path returns. getResourceName
        // turns the numeric id into its package:type/name string and throws
        // Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout lacking one of these ids must catch
        // NullPointerException, the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
