/*
 * Gives typed access to the web page screen's seven child views: the WebView, its ProgressBar and
 * the controls of two headers. inflate builds the layout and passes its root to bind. bind
 * resolves each view by id in declaration order and throws naming the first one missing, so no
 * partly filled instance is returned. ivWebBack and ivWebBack2 are separate views, so a click
 * listener set on one does not reach the other.
 */
package com.garvidor.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvobex.space.R;

/**
 * The web page (layout fragment_web_route): the web view, its load progress, and two headers: a
 * floating back/share bar over a full-screen page and a title bar. Written from WebRouteFragment.
 */
public final class FragmentWebRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar pbProgress;

    /**
     * Typed as a plain View, so the lookup accepts any view class the layout gives this id.
     */
    @NonNull
    public final View topBar;

    @NonNull
    public final AppCompatImageView ivWebBack;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivWebBack2;

    @NonNull
    public final TextView tvWebTitle2;

    private FragmentWebRouteBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull ProgressBar pbProgress, @NonNull View topBar, @NonNull AppCompatImageView ivWebBack, @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivWebBack2, @NonNull TextView tvWebTitle2) {
        this.rootView = rootView;
        this.webView = webView;
        this.pbProgress = pbProgress;
        this.topBar = topBar;
        this.ivWebBack = ivWebBack;
        this.ivShare = ivShare;
        this.ivWebBack2 = ivWebBack2;
        this.tvWebTitle2 = tvWebTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added below if asked, so root is the layout's own
        // ConstraintLayout; inflating attached would return parent instead.
        View root = inflater.inflate(R.layout.fragment_web_route, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view the layout lacks. */
    @NonNull
    public static FragmentWebRouteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // A failed lookup breaks to the throw below; only a full set of views returns from inside
        // this block.
        missingId: {
            id = R.id.web_route_web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.web_route_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }
            id = R.id.web_route_top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.web_route_back;
            AppCompatImageView ivWebBack = ViewBindings.findChildViewById(rootView, id);
            if (ivWebBack == null) {
                break missingId;
            }
            id = R.id.web_route_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.web_route_back2;
            AppCompatImageView ivWebBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivWebBack2 == null) {
                break missingId;
            }
            id = R.id.web_route_title;
            TextView tvWebTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWebTitle2 == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout; anything else
            // fails with ClassCastException rather than the missing-view message.
            return new FragmentWebRouteBinding((ConstraintLayout) rootView, webView, pbProgress, topBar, ivWebBack, ivShare, ivWebBack2, tvWebTitle2);
        }
        // Turns the numeric id into its package:type/name form for the message, for example ending
        // in id/web_route_title when the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
