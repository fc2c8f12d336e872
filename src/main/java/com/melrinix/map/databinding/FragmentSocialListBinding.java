/*
 * Wraps one inflated fragment_social_list tree so a screen can read its fourteen child views as
 * typed fields. The inflate overloads build the tree and hand it to bind, which can also take a
 * root inflated elsewhere. bind checks ids in the order the constructor takes its arguments,
 * starting with the second image view, and builds the object only once every lookup returns a
 * view; otherwise it throws. The ids here carry a fragment_social_list_ prefix and come from the R
 * class imported above, while the field names drop that prefix.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The space message feed (layout fragment_social_list): back, three tabs (icon and label each) with the indicator under the chosen one, the list with pull-to-refresh, and the empty hint. Written from SocialListFragment.
 */
public final class FragmentSocialListBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind makes it the same object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared first and looked up first; when it is among several missing views, it is the one
     * reported.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView2;

    /**
     * view1 to view4 are typed as plain View, so any view class under those ids passes the lookup;
     * only an absent id fails.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final AppCompatImageView appCompatImageView1;

    @NonNull
    public final AppCompatTextView appCompatTextView1;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatTextView appCompatTextView2;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final View view4;

    /**
     * Typed TextView: a view of another class under this id makes bind throw ClassCastException
     * from the assignment's cast, not the missing-view NullPointerException.
     */
    @NonNull
    public final TextView lySocialListEmpty;

    /**
     * swipeRefreshLayout and recyclerView are each searched from the root, so each is found at any
     * depth below it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSocialListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView2, @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull AppCompatImageView appCompatImageView1, @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatTextView appCompatTextView3, @NonNull View view4, @NonNull TextView lySocialListEmpty, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatTextView1 = appCompatTextView1;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatTextView3 = appCompatTextView3;
        this.view4 = view4;
        this.lySocialListEmpty = lySocialListEmpty;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the top element's layout_ attributes are dropped and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root for bind. The parent only
        // shapes its LayoutParams, and addView attaches it. A null parent with attachToParent true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_social_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentSocialListBinding bind(@NonNull View rootView) {
        // Left without an initializer: the compiler accepts the read in the throw below because
        // every path out of the block passes through an assignment first.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a null result breaks out with id naming the
            // absent view.
            id = R.id.fragment_social_list_app_compat_image_view2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_image_view1;
            AppCompatImageView appCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView1 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_text_view1;
            AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView1 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_image_view3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_text_view2;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView2 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_image_view4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_app_compat_text_view3;
            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_ly_social_list_empty;
            TextView lySocialListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lySocialListEmpty == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.fragment_social_list_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached after all fourteen lookups succeed; rootView must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new FragmentSocialListBinding((ConstraintLayout) rootView, appCompatImageView2, view1, view2, view3, appCompatImageView1, appCompatTextView1, appCompatImageView3, appCompatTextView2, appCompatImageView4, appCompatTextView3, view4, lySocialListEmpty, swipeRefreshLayout, recyclerView);
        }
        // The local missingId shares its name with the block label, which Java permits because
        // labels live in their own namespace. Example: if fragment_social_list_view2 is absent,
        // the first two lookups succeed and the third breaks. The message then ends in that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
