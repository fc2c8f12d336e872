/*
 * Keeps direct references to the views of the fragment_home_search layout so that callers reach
 * them without repeated lookups. inflate and inflateAndAttach inflate the layout and pass its root
 * to bind. bind finds eighteen required child views in a fixed order and throws, naming the first
 * one that is absent; otherwise it hands them all to the constructor. The constructor stores each
 * view under its layout name, stores seven of them again under the names the search screen reads,
 * and finds nine more views by id from the root. Every field is final and set only there, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.melrinix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSearchBinding implements ViewBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final AppCompatImageView clearButton;
    /**
     * bind passes the root layout itself for this argument, so contentLayout and root are the same
     * ConstraintLayout object, and no child lookup backs it.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countText;
    /**
     * Found by R.id.search_empty_text and held a second time as lySearchEmpty, which is typed only
     * as View.
     */
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final LinearLayout historyLayout;
    /**
     * The same object as rvSearch, so an adapter or layout manager set through either field is
     * seen through the other.
     */
    @NonNull
    public final RecyclerView historyList;
    /**
     * The same object as rvSearchSpaceList.
     */
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final EditText searchInput;
    /**
     * The same object as rvSearchUserList.
     */
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final TextView tipText;
    /**
     * Found by R.id.search_title_text rather than by an id matching the field name, and held again
     * as tvSearchHistory.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final ImageView micIcon;
    /**
     * Looked up last in bind, so a missing bottom divider is reported only once the other
     * seventeen child views have all been found.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View topDivider;

    /**
     * Arguments are positional and many share a type (six TextViews, three RecyclerViews, four
     * ImageViews), so swapping two of them still compiles and binds the wrong view. Keep call
     * sites in exactly this order, which is not the field declaration order.
     */
    // The names the search screen (HomeSearchFragment) reads: the search bar, the history and the
    // result views above, and the views only it has (looked up in the constructor).
    @NonNull
    public final EditText etSearchInput;
    /**
     * Alias of clearButton: both fields hold one AppCompatImageView, assigned from the same
     * constructor argument.
     */
    @NonNull
    public final AppCompatImageView ivSearchClear;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TextView tvSearchHistory;
    /**
     * Alias of emptyText declared as View, so TextView calls such as setText need the emptyText
     * field or a cast.
     */
    @NonNull
    public final View lySearchEmpty;
    @NonNull
    public final RecyclerView rvSearchUserList;
    @NonNull
    public final RecyclerView rvSearchSpaceList;
    /**
     * Set in the constructor by root.findViewById, not by bind's checked lookups. findViewById
     * returns null when no view under root has the id, and nothing here throws in that case.
     */
    @NonNull
    public final ImageView ivSearchDelete;
    @NonNull
    public final ImageView ivHomeSearchLocation;
    @NonNull
    public final ImageView ivHomeSearchEmpty;
    @NonNull
    public final TextView tvLayoutSend;
    @NonNull
    public final TextView tvSearchSpace;
    @NonNull
    public final TextView tvSearchUser;
    @NonNull
    public final TextView tvSearchCity;
    @NonNull
    public final TextView tvSearchCountry;
    /**
     * Like the other eight directly found views, its type comes from the assignment. If the view
     * with this id is not a LinearLayout, the constructor fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout lySearchBar;

    /**
     * Public, so a caller can build a binding from views it already holds. Nothing here checks
     * that the arguments come from one inflated layout, while the nine direct lookups below always
     * search the subtree of the root argument.
     */
    public FragmentHomeSearchBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
                                     @NonNull EditText searchInput, @NonNull AppCompatImageView clearButton,
                                     @NonNull ImageView backIcon, @NonNull ImageView micIcon,
                                     @NonNull ImageView cameraIcon, @NonNull ImageView scanIcon,
                                     @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyList,
                                     @NonNull RecyclerView suggestionList, @NonNull RecyclerView resultList,
                                     @NonNull TextView titleText, @NonNull TextView hintText,
                                     @NonNull TextView emptyText, @NonNull TextView countText,
                                     @NonNull TextView tipText, @NonNull TextView moreText,
                                     @NonNull View topDivider, @NonNull View bottomDivider) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backIcon = backIcon;
        this.micIcon = micIcon;
        this.cameraIcon = cameraIcon;
        this.scanIcon = scanIcon;
        this.historyLayout = historyLayout;
        this.historyList = historyList;
        this.suggestionList = suggestionList;
        this.resultList = resultList;
        this.titleText = titleText;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.countText = countText;
        this.tipText = tipText;
        this.moreText = moreText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // Each alias takes the same parameter as its layout-named field, so the two fields name
        // the identical view object.
        this.etSearchInput = searchInput;
        this.ivSearchClear = clearButton;
        this.rvSearch = historyList;
        this.tvSearchHistory = titleText;
        this.lySearchEmpty = emptyText;
        this.rvSearchUserList = suggestionList;
        this.rvSearchSpaceList = resultList;
        // These nine views are not arguments: findViewById walks root's subtree once per id, each
        // time a binding is constructed.
        this.ivSearchDelete = root.findViewById(R.id.iv_search_delete);
        this.ivHomeSearchLocation = root.findViewById(R.id.iv_home_search_location);
        this.ivHomeSearchEmpty = root.findViewById(R.id.iv_home_search_empty);
        this.tvLayoutSend = root.findViewById(R.id.tv_layout_send);
        this.tvSearchSpace = root.findViewById(R.id.tv_search_space);
        this.tvSearchUser = root.findViewById(R.id.tv_search_user);
        this.tvSearchCity = root.findViewById(R.id.tv_search_city);
        this.tvSearchCountry = root.findViewById(R.id.tv_search_country);
        this.lySearchBar = root.findViewById(R.id.ly_search_bar);
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is
     * attached nowhere; the caller must add it to a parent itself.
     */
    @NonNull
    public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * parent is still handed to inflate so that the root's layout attributes are resolved against
     * it. attachToRoot stays false because inflate would otherwise return the parent, and bind
     * needs the inflated root.
     */
    @NonNull
    public static FragmentHomeSearchBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws for a missing view, the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Goes one nesting level deeper per successful lookup and returns from the innermost level
     * only when all eighteen children are non-null. The first null skips every remaining lookup
     * and drops to the throw below.
     */
    @NonNull
    public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a layout whose root is not a ConstraintLayout fails
        // here with ClassCastException instead of the missing-view error.
        ConstraintLayout root = (ConstraintLayout) rootView;

        // id always holds the view looked up last, so a failure reports the missing one
        int id = R.id.search_input;
        // For example, if search_input and clear_button are found but back_icon is not, id still
        // holds R.id.back_icon when control reaches the throw, and the message names back_icon.
        EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (searchInput != null) {
            id = R.id.clear_button;
            AppCompatImageView clearButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton != null) {
                id = R.id.back_icon;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backIcon != null) {
                    id = R.id.mic_icon;
                    ImageView micIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (micIcon != null) {
                        id = R.id.camera_icon;
                        ImageView cameraIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (cameraIcon != null) {
                            id = R.id.scan_icon;
                            ImageView scanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (scanIcon != null) {
                                id = R.id.history_layout;
                                LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(
                                        rootView, id);
                                if (historyLayout != null) {
                                    id = R.id.history_list;
                                    RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(
                                            rootView, id);
                                    if (historyList != null) {
                                        id = R.id.suggestion_list;
                                        RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(
                                                rootView, id);
                                        if (suggestionList != null) {
                                            id = R.id.result_list;
                                            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(
                                                    rootView, id);
                                            if (resultList != null) {
                                                // The title and empty-text ids, search_title_text
                                                // and search_empty_text, differ from their field
                                                // names; renaming either id in the layout needs the
                                                // same change here.
                                                id = R.id.search_title_text;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(
                                                        rootView, id);
                                                if (titleText != null) {
                                                    id = R.id.hint_text;
                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(
                                                            rootView, id);
                                                    if (hintText != null) {
                                                        id = R.id.search_empty_text;
                                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(
                                                                rootView, id);
                                                        if (emptyText != null) {
                                                            id = R.id.count_text;
                                                            TextView countText = (TextView) ViewBindings.findChildViewById(
                                                                    rootView, id);
                                                            if (countText != null) {
                                                                id = R.id.tip_text;
                                                                TextView tipText = (TextView) ViewBindings.findChildViewById(
                                                                        rootView, id);
                                                                if (tipText != null) {
                                                                    id = R.id.more_text;
                                                                    TextView moreText = (TextView) ViewBindings.findChildViewById(
                                                                            rootView, id);
                                                                    if (moreText != null) {
                                                                        id = R.id.top_divider;
                                                                        View topDivider = ViewBindings.findChildViewById(
                                                                                rootView, id);
                                                                        if (topDivider != null) {
                                                                            id = R.id.bottom_divider;
                                                                            View bottomDivider = ViewBindings.findChildViewById(
                                                                                    rootView, id);
                                                                            if (bottomDivider != null) {
                                                                                // root fills both the root and the contentLayout
                                                                                // parameters, which is why contentLayout has no
                                                                                // lookup of its own.
                                                                                return new FragmentHomeSearchBinding(
                                                                                        root, root, searchInput,
                                                                                        clearButton, backIcon, micIcon,
                                                                                        cameraIcon, scanIcon,
                                                                                        historyLayout, historyList,
                                                                                        suggestionList, resultList,
                                                                                        titleText, hintText, emptyText,
                                                                                        countText, tipText, moreText,
                                                                                        topDivider, bottomDivider);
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
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means bind, inflate and inflateAndAttach never hand
        // back a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as contentLayout, the view inflated from the layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
