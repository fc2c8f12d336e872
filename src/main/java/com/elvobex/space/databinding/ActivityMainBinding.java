/*
 * Binds the main screen layout: bind finds each required child by id in a fixed order, the
 * constructor stores them and adds alias fields, and inflate wraps both. The layout root doubles
 * as contentLayout, and the fragment container's id comes from Resources2 rather than this
 * package's R. Four Lottie views, a Group, five labels and a divider are required. The bottom-bar
 * alias fields and groupBottom refer to those same objects, while the unread-count label is looked
 * up separately.
 */
package com.elvobex.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elvobex.space.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.push2.Resources2;

public final class ActivityMainBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    @androidx.annotation.NonNull
    public final Group group;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieViewFirst;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieViewFourth;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieViewSecond;

    @androidx.annotation.NonNull
    public final LottieAnimationView lottieViewThird;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView textFifth;

    @androidx.annotation.NonNull
    public final TextView textFirst;

    @androidx.annotation.NonNull
    public final TextView textFourth;

    @androidx.annotation.NonNull
    public final TextView textSecond;

    @androidx.annotation.NonNull
    public final TextView textThird;

    /**
     * The names MainActivity and MainUIHelper use for the bottom bar: the four tab animations in
     * the order of their Lottie files (home, voice, message, mine), the group of the bar's views,
     * and the message tab's unread badge.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView ivMainHome;

    @androidx.annotation.NonNull
    public final LottieAnimationView ivMainVoice;

    @androidx.annotation.NonNull
    public final LottieAnimationView ivMainMessage;

    @androidx.annotation.NonNull
    public final LottieAnimationView ivMainMy;

    /**
     * These are a second set of names for the same four views as the ivMain fields: lavTabHome is
     * lottieViewFirst and so on through lavTabMy as lottieViewFourth, so both sets drive the same
     * animations.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView lavTabHome;

    @androidx.annotation.NonNull
    public final LottieAnimationView lavTabLantaRen;

    @androidx.annotation.NonNull
    public final LottieAnimationView lavTabConversion;

    @androidx.annotation.NonNull
    public final LottieAnimationView lavTabMy;

    @androidx.annotation.NonNull
    public final Group groupBottom;

    @androidx.annotation.NonNull
    public final TextView tvMainMessageUnreadCount;

    public ActivityMainBinding(@androidx.annotation.NonNull ConstraintLayout root2, @androidx.annotation.NonNull Group group2, @androidx.annotation.NonNull LottieAnimationView lottieViewFirst, @androidx.annotation.NonNull LottieAnimationView lottieViewSecond, @androidx.annotation.NonNull LottieAnimationView lottieViewThird, @androidx.annotation.NonNull LottieAnimationView lottieViewFourth, @androidx.annotation.NonNull ConstraintLayout contentLayout2, @androidx.annotation.NonNull FragmentContainerView fragmentContainer2, @androidx.annotation.NonNull TextView textFirst2, @androidx.annotation.NonNull TextView textSecond2, @androidx.annotation.NonNull TextView textThird2, @androidx.annotation.NonNull TextView textFourth2, @androidx.annotation.NonNull TextView textFifth2, @androidx.annotation.NonNull View divider2) {
        this.root=root2;
        this.group=group2;
        this.lottieViewFirst=lottieViewFirst;
        this.lottieViewSecond=lottieViewSecond;
        this.lottieViewThird=lottieViewThird;
        this.lottieViewFourth=lottieViewFourth;
        this.contentLayout=contentLayout2;
        this.fragmentContainer=fragmentContainer2;
        this.textFirst=textFirst2;
        this.textSecond=textSecond2;
        this.textThird=textThird2;
        this.textFourth=textFourth2;
        this.textFifth=textFifth2;
        this.divider=divider2;
        // Each alias is assigned from the same argument as its lottieView field, so ivMainHome,
        // lavTabHome and lottieViewFirst are one view. Constructor argument order therefore
        // matters: the third Lottie argument becomes both ivMainMessage and lavTabConversion.
        this.ivMainHome=lottieViewFirst;
        this.ivMainVoice=lottieViewSecond;
        this.ivMainMessage=lottieViewThird;
        this.ivMainMy=lottieViewFourth;
        this.lavTabHome=lottieViewFirst;
        this.lavTabLantaRen=lottieViewSecond;
        this.lavTabConversion=lottieViewThird;
        this.lavTabMy=lottieViewFourth;
        this.groupBottom=group2;
        // Unlike every other field, this view is not passed in or checked by bind. It is searched
        // for under root with findViewById, which gives null when no view has that id.
        this.tvMainMessageUnreadCount=root2.findViewById(R.id.tvMainMessageUnreadCount);
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookups run in field order and stop at the first miss, and id is reassigned before each
        // one so the exception below names the missing view. For example, with all four Lottie
        // views present but no fragment container, the message names the Resources2
        // fragmentContainer id.
        int id=R.id.group;
        Group group2=(Group) ViewBindings.findChildViewById(rootView, id);
        if (group2 != null) {
            id=R.id.lottieViewFirst;
            LottieAnimationView lottieViewFirst=(LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieViewFirst != null) {
                id=R.id.lottieViewSecond;
                LottieAnimationView lottieViewSecond=(LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (lottieViewSecond != null) {
                    id=R.id.lottieViewThird;
                    LottieAnimationView lottieViewThird=(LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (lottieViewThird != null) {
                        id=R.id.lottieViewFourth;
                        LottieAnimationView lottieViewFourth=(LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (lottieViewFourth != null) {
                            // The root itself serves as the content layout. Because it is taken
                            // here without a lookup, it can never be the missing view.
                            ConstraintLayout constraintLayout=(ConstraintLayout) rootView;
                            // This id comes from Resources2, not R, so the container in the layout
                            // must use that resource's id.
                            id=Resources2.Id.fragmentContainer;
                            FragmentContainerView fragmentContainer2=(FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                            if (fragmentContainer2 != null) {
                                id=R.id.textFirst;
                                TextView textFirst2=(TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textFirst2 != null) {
                                    id=R.id.textSecond;
                                    TextView textSecond2=(TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textSecond2 != null) {
                                        id=R.id.textThird;
                                        TextView textThird2=(TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textThird2 != null) {
                                            id=R.id.textFourth;
                                            TextView textFourth2=(TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textFourth2 != null) {
                                                id=R.id.textFifth;
                                                TextView textFifth2=(TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textFifth2 != null) {
                                                    id=R.id.divider;
                                                    // The divider is kept as a plain View, so a view of
                                                    // any type may carry that id.
                                                    View divider2=ViewBindings.findChildViewById(rootView, id);
                                                    if (divider2 != null) {
                                                        // The cast requires the root to be a
                                                        // ConstraintLayout. The constructor then receives
                                                        // the same object as both root and contentLayout.
                                                        return new ActivityMainBinding((ConstraintLayout) rootView, group2, lottieViewFirst, lottieViewSecond, lottieViewThird, lottieViewFourth, constraintLayout, fragmentContainer2, textFirst2, textSecond2, textThird2, textFourth2, textFifth2, divider2);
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
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its resource name for the message.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only provides layout params.
        // addView runs only when attachToParent is true, which needs a non-null parent. In either
        // case bind then checks the required children.
        View root2=inflater.inflate(R.layout.activityMain, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root, which is the same object as contentLayout.
        return this.root;
    }
}
