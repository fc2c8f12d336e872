/*
 * Binds the QR scan screen layout. inflate creates the tree, bind fetches two image views, the
 * camera PreviewView and the ViewfinderView from under the root FrameLayout, and the constructor
 * stores them. Lookups run in a fixed order and the first missing one ends the search. Its ID is
 * kept in a local and turned into a single NullPointerException at the end. rootLayout and
 * frameLayout are the same root view.
 */
package com.melrinix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

import app.auth.AppResources;

public final class ActivityQrCodeScanBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    public ActivityQrCodeScanBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.appCompatImageView = appCompatImageView;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view joins the parent through addView,
        // and only when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout2.activityQrCodeScan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even when every child is present.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // Holds the ID of the first view not found. Each else branch sets it exactly once before
        // control falls through to the single throw.
        int id;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.imageView);
        if (imageView != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, AppResources.Id.appCompatImageView);
            if (appCompatImageView != null) {
                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, AppResources.Id.previewView);
                if (previewView != null) {
                    ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, AppResources.Id.viewfinderView);
                    if (viewfinderView != null) {
                        // The root goes in as both rootLayout and frameLayout.
                        return new ActivityQrCodeScanBinding(frameLayout, frameLayout, imageView, appCompatImageView, previewView, viewfinderView);
                    }
                    // Reached when the first three lookups succeeded and only the viewfinder
                    // lookup returned null.
                    id = AppResources.Id.viewfinderView;
                } else {
                    id = AppResources.Id.previewView;
                }
            } else {
                id = AppResources.Id.appCompatImageView;
            }
        } else {
            id = AppResources.Id.imageView;
        }
        // Example: if imageView is present but appCompatImageView is not, id holds
        // appCompatImageView and the later lookups never run, so the message names only that one
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
