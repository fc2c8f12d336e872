/*
 * Gives typed access to the fragment_pay_record layout: a ConstraintLayout root plus five children
 * found by id, namely two image views, a TabLayout, a TextView and a ViewPager2. bind looks them
 * up in order, throws with the first missing id's name, and otherwise builds the binding. The
 * inflate methods create the tree and then call bind.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import res.R;

public final class FragmentPayRecordBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final AppCompatImageView filterImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * rootLayout and contentLayout both get the root from bind. The two AppCompatImageView
     * parameters come in the order back, then filter, and swapping them would still compile.
     */
    public FragmentPayRecordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView filterImage, @NonNull TabLayout tabLayout, @NonNull TextView emptyText, @NonNull ViewPager2 pager) {
        this.rootLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.filterImage = filterImage;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.pager = pager;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException. The view is added before bind runs.
     */
    @NonNull
    public static FragmentPayRecordBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pay_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPayRecordBinding bind(@NonNull View view) {
        // The root is cast first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // viewId always holds the id of the view looked up last, for the error message
        int viewId = R.id.pay_record_back_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
        if (appCompatImageView != null) {
            viewId = R.id.pay_record_filter_image;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (appCompatImageView2 != null) {
                viewId = R.id.pay_record_tab_layout;
                // The TabLayout and the ViewPager2 are only located here. Linking them, for
                // example with TabLayoutMediator, is up to the caller.
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, viewId);
                if (tabLayout != null) {
                    viewId = R.id.pay_record_empty_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = R.id.pay_record_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                        if (viewPager2 != null) {
                            return new FragmentPayRecordBinding(contentLayout, contentLayout, appCompatImageView, appCompatImageView2, tabLayout, textView, viewPager2);
                        }
                    }
                }
            }
        }
        // viewId holds the last id tried. For example, if the back and filter images are found but
        // the tab layout is not, the message names pay_record_tab_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
