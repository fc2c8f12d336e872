/*
 * Binds the fragment_voice_room_create_select_style_view layout, whose root is a LinearLayout, to
 * named fields. inflate creates the tree and calls bind, which fetches eight children by id in
 * turn and throws a NullPointerException naming the first one absent. The constructor then assigns
 * them to fields by position, and the field names differ from the layout ids.
 */
package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.AppResources;

public final class FragmentLantaRenCreateSelectStyleViewBinding implements ViewBinding {
    /**
     * Comes from section_title_text, the first id bind looks up.
     */
    @NonNull
    public final TextView titleLabel;

    /**
     * Comes from section_description_text, the last id bind looks up.
     */
    @NonNull
    public final TextView descriptionLabel;

    /**
     * Comes from second_tab_option_text.
     */
    @NonNull
    public final TextView secondOptionLabel;

    /**
     * Not looked up: bind passes the root itself, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Comes from second_tab_option_layout.
     */
    @NonNull
    public final RelativeLayout secondOptionLayout;

    /**
     * Comes from tab_option_layout.
     */
    @NonNull
    public final RelativeLayout firstOptionLayout;

    /**
     * Comes from tab_option_text.
     */
    @NonNull
    public final TextView firstOptionLabel;

    /**
     * Comes from tab_icon.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Comes from second_tab_icon.
     */
    @NonNull
    public final ImageView secondOptionIcon;

    /**
     * Parameter order follows bind's lookup order, not the field order above. bind passes its
     * locals by position, so reordering one list without the other silently swaps views of the
     * same type, for example the four TextView labels.
     */
    public FragmentLantaRenCreateSelectStyleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLabel,
            @NonNull ImageView iconImage, @NonNull RelativeLayout firstOptionLayout, @NonNull TextView firstOptionLabel,
            @NonNull TextView secondOptionLabel, @NonNull ImageView secondOptionIcon,
            @NonNull RelativeLayout secondOptionLayout, @NonNull TextView descriptionLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.descriptionLabel = descriptionLabel;
        this.secondOptionLabel = secondOptionLabel;
        this.secondOptionLayout = secondOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.firstOptionLabel = firstOptionLabel;
        this.iconImage = iconImage;
        this.secondOptionIcon = secondOptionIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same steps as the other bindings: inflate with attachToRoot false so parent still supplies
     * layout params, add to parent only when asked (parent must then be non-null), then bind.
     */
    @NonNull
    public static FragmentLantaRenCreateSelectStyleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutRes.fragment_voice_room_create_select_style_view, parent, false);
        if(attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * The root is cast only in the final constructor call, so a missing child is reported before a
     * root that is not a LinearLayout would throw ClassCastException.
     */
    @NonNull
    public static FragmentLantaRenCreateSelectStyleViewBinding bind(@NonNull View rootView) {
        int id;
        id = AppResources.DrawableRes.section_title_text;
        TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
        if(sectionTitleText != null) {
            id = AppResources.DrawableRes.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if(tabIcon != null) {
                id = AppResources.DrawableRes.tab_option_layout;
                RelativeLayout tabOptionLayout = ViewBindings.findChildViewById(rootView, id);
                if(tabOptionLayout != null) {
                    id = AppResources.DrawableRes.tab_option_text;
                    TextView tabOptionText = ViewBindings.findChildViewById(rootView, id);
                    if(tabOptionText != null) {
                        id = AppResources.DrawableRes.second_tab_option_text;
                        TextView secondTabOptionText = ViewBindings.findChildViewById(rootView, id);
                        if(secondTabOptionText != null) {
                            id = AppResources.DrawableRes.second_tab_icon;
                            ImageView secondTabIcon = ViewBindings.findChildViewById(rootView, id);
                            if(secondTabIcon != null) {
                                id = AppResources.DrawableRes.second_tab_option_layout;
                                RelativeLayout secondTabOptionLayout = ViewBindings.findChildViewById(rootView, id);
                                if(secondTabOptionLayout != null) {
                                    id = AppResources.DrawableRes.section_description_text;
                                    TextView sectionDescriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if(sectionDescriptionText != null) {
                                        return new FragmentLantaRenCreateSelectStyleViewBinding((LinearLayout)rootView, sectionTitleText, tabIcon, tabOptionLayout, tabOptionText, secondTabOptionText, secondTabIcon, secondTabOptionLayout, sectionDescriptionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so the message names the first missing
        // child; for example, with tab_icon absent, only section_title_text was found and tab_icon
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent and no attaching; the root is returned without layout params.
     */
    @NonNull
    public static FragmentLantaRenCreateSelectStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentLantaRenCreateSelectStyleViewBinding.inflate(inflater, null, false);
    }
}
