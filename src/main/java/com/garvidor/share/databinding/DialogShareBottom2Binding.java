/*
 * Holds typed references to the share sheet's six child views, so callers reach them as fields
 * instead of looking each one up. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind on a view already inflated. bind resolves each child by id
 * in declaration order and throws on the first one absent, so a returned instance always has every
 * field set. Every field is assigned once, in the private constructor.
 */
package com.garvidor.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvobex.space.R;

/**
 * The share sheet (layout dialog_share_bottom2): QQ and WeChat link buttons, two tabs with their indicator, and the friend-list pages. Written from Share2Dialog.
 */
public final class DialogShareBottom2Binding implements ViewBinding {
    /**
     * The view handed to bind itself, not a child found by id; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnShareQq;

    @NonNull
    public final TextView btnShareWechat;

    @NonNull
    public final TextView tabFirst;

    @NonNull
    public final TextView tabSecond;

    /**
     * Typed as a plain View, so the lookup accepts any view class the layout gives this id.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final ViewPager2 viewPager;

    private DialogShareBottom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnShareQq, @NonNull TextView btnShareWechat, @NonNull TextView tabFirst, @NonNull TextView tabSecond, @NonNull View indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnShareQq = btnShareQq;
        this.btnShareWechat = btnShareWechat;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBottom2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBottom2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand below. Inflating with attach set
        // would return parent rather than the layout's own top view, which bind needs.
        View root = inflater.inflate(R.layout.dialog_share_bottom2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static DialogShareBottom2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, while success returns from
        // inside it. The code after the block therefore runs only when a view is missing, and id
        // still holds the id that failed.
        missingId: {
            id = R.id.dialog_share_bottom2_btn_share_qq;
            TextView btnShareQq = ViewBindings.findChildViewById(rootView, id);
            if (btnShareQq == null) {
                break missingId;
            }
            id = R.id.dialog_share_bottom2_btn_share_wechat;
            TextView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnShareWechat == null) {
                break missingId;
            }
            id = R.id.dialog_share_bottom2_tab_first;
            TextView tabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tabFirst == null) {
                break missingId;
            }
            id = R.id.dialog_share_bottom2_tab_second;
            TextView tabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tabSecond == null) {
                break missingId;
            }
            id = R.id.dialog_share_bottom2_indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.dialog_share_bottom2_view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout.
            return new DialogShareBottom2Binding((ConstraintLayout) rootView, btnShareQq, btnShareWechat, tabFirst, tabSecond, indicator, viewPager);
        }
        // getResourceName gives the full package:type/name form, for example ending in
        // id/dialog_share_bottom2_tab_first when that tab is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
