/*
 * Binds the voice card layout. inflate and inflateAndAttach inflate it and hand the root to bind,
 * which finds the avatar, background, images, mic animation, text views and three dividers by id,
 * then builds the binding. The first absent view makes bind throw with that view's resource name.
 * Nine of the views are also stored under a second field name that the constructor sets to the
 * same object. Those second names do not match the first: titleText holds userName, countText
 * holds title, and subtitleText holds viewCount.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.voicecall.widget.DiscussionAvatarView;

import app.res2.AppResources;

public final class FragmentMapVoiceCardBinding implements ViewBinding {
    /**
     * The root cast to ConstraintLayout by bind; unlike the room bindings, no separate clRoot
     * field holds it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Has no second name, like bg, groupSize, time and vDivider3.
     */
    @NonNull
    public final DiscussionAvatarView avatar;

    @NonNull
    public final ShapeableImageView bg;

    /**
     * Code using either coverImage or badgeImage sets the same image view.
     */
    @NonNull
    public final AppCompatImageView coverImage;
    /** The coverImage view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final ImageView groupSize;

    @NonNull
    public final LottieAnimationView micAnimation;
    /** The micAnimation view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final ShapeableImageView micIcon;
    /** The micIcon view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final ShapeableImageView frameImage;

    /**
     * countText is this same view, so text set through countText replaces the title text.
     */
    @NonNull
    public final TextView title;
    /** The title view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final TextView countText;

    /**
     * nameText points here, not at userName.
     */
    @NonNull
    public final TextView subtitle;
    /** The subtitle view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView time;

    /**
     * titleText is this view, not title.
     */
    @NonNull
    public final TextView userName;
    /** The userName view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final TextView titleText;

    /**
     * subtitleText is this view, not subtitle.
     */
    @NonNull
    public final TextView viewCount;
    /** The viewCount view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View vDivider1;
    /** The vDivider1 view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View vDivider2;
    /** The vDivider2 view, under the name MapVoiceCardFragment gives it. */
    @NonNull
    public final View secondDivider;

    /**
     * No second name; only this field reaches the third divider.
     */
    @NonNull
    public final View vDivider3;

    /**
     * Each alias is assigned right after its source, from the same parameter, and both are final,
     * so a pair can never hold different views.
     */
    public FragmentMapVoiceCardBinding(@NonNull ConstraintLayout rootView, @NonNull DiscussionAvatarView avatar,
                                       @NonNull ShapeableImageView bg, @NonNull AppCompatImageView coverImage,
                                       @NonNull ImageView groupSize, @NonNull LottieAnimationView micAnimation,
                                       @NonNull ShapeableImageView micIcon, @NonNull TextView title,
                                       @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView userName,
                                       @NonNull TextView viewCount, @NonNull View vDivider1, @NonNull View vDivider2,
                                       @NonNull View vDivider3) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bg = bg;
        this.coverImage = coverImage;
        this.badgeImage = coverImage;
        this.groupSize = groupSize;
        this.micAnimation = micAnimation;
        this.animation = micAnimation;
        this.micIcon = micIcon;
        this.frameImage = micIcon;
        this.title = title;
        this.countText = title;
        this.subtitle = subtitle;
        this.nameText = subtitle;
        this.time = time;
        this.userName = userName;
        this.titleText = userName;
        this.viewCount = viewCount;
        this.subtitleText = viewCount;
        this.vDivider1 = vDivider1;
        this.firstDivider = vDivider1;
        this.vDivider2 = vDivider2;
        this.secondDivider = vDivider2;
        this.vDivider3 = vDivider3;
    }

    @Override
    public @androidx.annotation.NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code FragmentMapVoiceCardBinding} instance from the layout XML file, using
     * {@code parent} for its layout params, and add it to {@code parent} when {@code attachToParent} is true.
     */

    public @androidx.annotation.NonNull
    static FragmentMapVoiceCardBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams only and attaches by addView if asked;
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(AppResources.LayoutRes.fragment_map_voice_card, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Binds the given {@code View} to a new {@code FragmentMapVoiceCardBinding} instance.
     *
     * @param view Root view of the inflated layout. Must not be null.
     */

    public @androidx.annotation.NonNull
    static FragmentMapVoiceCardBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the id being searched, so after a break it names the view not found.
        int id;
        // Any break skips the return and lands on the throw below.
        missingId:
        {
            // Lookups run in this order, so with both bg and time absent the message names bg, the
            // earlier one.
            id = AppResources.DrawableRes.avatar;
            DiscussionAvatarView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.bg;
            ShapeableImageView bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.coverImage;
            AppCompatImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.groupSize;
            ImageView groupSize = ViewBindings.findChildViewById(view, id);
            if (groupSize == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.micAnimation;
            LottieAnimationView micAnimation = ViewBindings.findChildViewById(view, id);
            if (micAnimation == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.micIcon;
            ShapeableImageView micIcon = ViewBindings.findChildViewById(view, id);
            if (micIcon == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(view, id);
            if (subtitle == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.time;
            TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.userName;
            TextView userName = ViewBindings.findChildViewById(view, id);
            if (userName == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.viewCount;
            TextView viewCount = ViewBindings.findChildViewById(view, id);
            if (viewCount == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.vDivider1;
            View vDivider1 = ViewBindings.findChildViewById(view, id);
            if (vDivider1 == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.vDivider2;
            View vDivider2 = ViewBindings.findChildViewById(view, id);
            if (vDivider2 == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.vDivider3;
            View vDivider3 = ViewBindings.findChildViewById(view, id);
            if (vDivider3 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast here, so a root that is
            // not a ConstraintLayout throws ClassCastException only after all lookups pass.
            return new FragmentMapVoiceCardBinding((ConstraintLayout) view, avatar, bg, coverImage, groupSize,
                    micAnimation, micIcon, title, subtitle, time, userName, viewCount, vDivider1, vDivider2, vDivider3);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers always get a complete binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@code FragmentMapVoiceCardBinding} instance from the layout XML file.
     */

    public @androidx.annotation.NonNull
    static FragmentMapVoiceCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Null parent: the root's XML layout_ attributes give no LayoutParams, and the caller
        // attaches it.
        return inflateAndAttach(inflater, null, false);
    }
}
