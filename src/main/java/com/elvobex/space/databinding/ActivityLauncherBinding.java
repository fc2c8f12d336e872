/*
 * Binds the launcher layout's views to typed fields: inflate builds the layout, bind looks up each
 * required child by id, and the constructor stores them. Two images and a text label are required.
 * ivLauncherAd and tvLauncherSkip are second names for imageFirst and textLabel, not separate
 * views.
 */
package com.elvobex.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvobex.space.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLauncherBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView imageFirst;

    @androidx.annotation.NonNull
    public final AppCompatImageView imageSecond;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView textLabel;

    /** The splash ad image and the skip-countdown label, under the names LauncherFragment uses. */
    @androidx.annotation.NonNull
    public final AppCompatImageView ivLauncherAd;

    @androidx.annotation.NonNull
    public final TextView tvLauncherSkip;

    public ActivityLauncherBinding(@androidx.annotation.NonNull ConstraintLayout root2, @androidx.annotation.NonNull AppCompatImageView imageFirst2, @androidx.annotation.NonNull AppCompatImageView imageSecond2, @androidx.annotation.NonNull TextView textLabel2) {
        this.root=root2;
        this.imageFirst=imageFirst2;
        this.imageSecond=imageSecond2;
        this.textLabel=textLabel2;
        // These assignments make the alias fields point at the same objects, so a change made
        // through either name shows through the other.
        this.ivLauncherAd=imageFirst2;
        this.tvLauncherSkip=textLabel2;
    }

    @androidx.annotation.NonNull
    public static ActivityLauncherBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the lookup being tried, so after a failed lookup it names the first
        // missing view. For example, with imageFirst found but imageSecond absent, the message
        // names imageSecond and textLabel is never checked.
        int id=R.id.imageFirst;
        AppCompatImageView imageFirst2=(AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageFirst2 != null) {
            id=R.id.imageSecond;
            AppCompatImageView imageSecond2=(AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond2 != null) {
                id=R.id.textLabel;
                TextView textLabel2=(TextView) ViewBindings.findChildViewById(rootView, id);
                if (textLabel2 != null) {
                    // rootView must be a ConstraintLayout, or this cast throws.
                    return new ActivityLauncherBinding((ConstraintLayout) rootView, imageFirst2, imageSecond2, textLabel2);
                }
            }
        }
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ActivityLauncherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityLauncherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view. The view is added only when asked, and passing true requires a non-null
        // parent.
        View root2=inflater.inflate(R.layout.activityLauncher, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
