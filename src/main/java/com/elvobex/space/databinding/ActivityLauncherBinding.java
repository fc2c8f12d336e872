package com.elvobex.space.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvobex.space.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the four required views of the activityLauncher layout. The root must be a
 * ConstraintLayout.
 */
public final class ActivityLauncherBinding implements ViewBinding {
    @annotation.NonNull2
    public final AppCompatImageView imageFirst;

    @annotation.NonNull2
    public final AppCompatImageView imageSecond;

    @annotation.NonNull2
    public final ConstraintLayout root;

    @annotation.NonNull2
    public final TextView textLabel;

    public ActivityLauncherBinding(@annotation.NonNull2 ConstraintLayout root2, @annotation.NonNull2 AppCompatImageView imageFirst2, @annotation.NonNull2 AppCompatImageView imageSecond2, @annotation.NonNull2 TextView textLabel2) {
        this.root=root2;
        this.imageFirst=imageFirst2;
        this.imageSecond=imageSecond2;
        this.textLabel=textLabel2;
    }

    @annotation.NonNull2
    public static ActivityLauncherBinding bind(@annotation.NonNull2 View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the first
        // missing view's id. Changing the order changes which id is reported.
        int id=R.id.imageFirst;
        AppCompatImageView imageFirst2=(AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageFirst2 != null) {
            id=R.id.imageSecond;
            AppCompatImageView imageSecond2=(AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond2 != null) {
                id=R.id.textLabel;
                TextView textLabel2=(TextView) ViewBindings.findChildViewById(rootView, id);
                if (textLabel2 != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // ConstraintLayout.
                    return new ActivityLauncherBinding((ConstraintLayout) rootView, imageFirst2, imageSecond2, textLabel2);
                }
            }
        }
        // The resource name, not the raw int, is put into the message. The failure is a
        // NullPointerException.
        String missingId=rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @annotation.NonNull2
    public static ActivityLauncherBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull2
    public static ActivityLauncherBinding inflate(@annotation.NonNull2 LayoutInflater inflater, @annotation.Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached. With attachToParent true, parent must be
        // non-null or addView throws.
        View root2=inflater.inflate(R.layout.activityLauncher, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override // viewbinding.ViewBinding
    @annotation.NonNull2
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
