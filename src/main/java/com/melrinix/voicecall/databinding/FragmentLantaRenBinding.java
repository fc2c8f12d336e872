package com.melrinix.voicecall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinix.ui.views.GiftHeightDisplayView;
import com.melrinix.ui.views.GiftNormalDisplayView;
import com.melrinix.voicecall.widget.DraggableImageView;
import com.melrinix.voicecall.widget.JoinRoomView;
import com.melrinix.voicecall.widget.SendMessageInputLayout;
import com.melrinix.voicecall.widget.LantaRenBottomVIew;
import com.melrinix.voicecall.widget.LantaRenZendaRixStyleView;
import com.melrinix.voicecall.widget.LantaRenTopView;
import com.melrinix.voicecall.widget.grab_sing_widget.IxleTecControlView;

import app.res2.AppResources;

/**
 * Holds typed references to the voice room layout's views. Every field is non-null once an
 * instance exists; rootView and clRoot are the same object.
 */
public final class FragmentLantaRenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, since bind fills both from the layout root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final RecyclerView rvUsers;

    @NonNull
    public final DraggableImageView pagShare;

    @NonNull
    public final GiftHeightDisplayView giftHeight;

    @NonNull
    public final ConstraintLayout giftLayout;

    @NonNull
    public final GiftNormalDisplayView giftNormal;

    @NonNull
    public final IxleTecControlView ixleTec;

    @NonNull
    public final JoinRoomView joinRoom;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View vLine;

    @NonNull
    public final SendMessageInputLayout lantaRenInput;

    @NonNull
    public final ImageView lantaRenMic;

    @NonNull
    public final RecyclerView lantaRenMs;

    @NonNull
    public final LantaRenBottomVIew lantaRenOperate;

    @NonNull
    public final LantaRenZendaRixStyleView lantaRenStc;

    @NonNull
    public final LantaRenTopView lantaRenTop;

    public FragmentLantaRenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                    @NonNull RecyclerView rvUsers, @NonNull DraggableImageView pagShare,
                                    @NonNull GiftHeightDisplayView giftHeight, @NonNull ConstraintLayout giftLayout,
                                    @NonNull GiftNormalDisplayView giftNormal, @NonNull IxleTecControlView ixleTec,
                                    @NonNull JoinRoomView joinRoom, @NonNull TextView tvContent, @NonNull View vLine,
                                    @NonNull SendMessageInputLayout lantaRenInput, @NonNull ImageView lantaRenMic,
                                    @NonNull RecyclerView lantaRenMs, @NonNull LantaRenBottomVIew lantaRenOperate,
                                    @NonNull LantaRenZendaRixStyleView lantaRenStc,
                                    @NonNull LantaRenTopView lantaRenTop) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rvUsers = rvUsers;
        this.pagShare = pagShare;
        this.giftHeight = giftHeight;
        this.giftLayout = giftLayout;
        this.giftNormal = giftNormal;
        this.ixleTec = ixleTec;
        this.joinRoom = joinRoom;
        this.tvContent = tvContent;
        this.vLine = vLine;
        this.lantaRenInput = lantaRenInput;
        this.lantaRenMic = lantaRenMic;
        this.lantaRenMs = lantaRenMs;
        this.lantaRenOperate = lantaRenOperate;
        this.lantaRenStc = lantaRenStc;
        this.lantaRenTop = lantaRenTop;
    }

    @Override
    public @androidx.annotation.NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code FragmentLantaRenBinding} instance from the layout XML file, using
     * {@code parent} for its layout params, and add it to {@code parent} when {@code attachToParent} is true.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params. When attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(AppResources.LayoutRes.fragment_voice_room, parent, false);
        // The view is added before binding, so a failing bind leaves it attached to parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Binds the given {@code View} to a new {@code FragmentLantaRenBinding} instance.
     *
     * @param view Root view of the inflated layout. Must not be null.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the id of the most recent lookup. After a break, it names the child that was not
        // found.
        int id;
        // Lookups leave this block at the first absent child, so only that one id is reported even
        // when several are missing.
        missingId:
        {
            // Taken from the root itself rather than looked up, so this view can never be missing
            // and sets no id. The cast throws ClassCastException if the root is another type.
            ConstraintLayout clRoot = (ConstraintLayout) view;
            id = AppResources.DrawableRes.rvUsers;
            RecyclerView rvUsers = ViewBindings.findChildViewById(view, id);
            if (rvUsers == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.pagShare;
            DraggableImageView pagShare = ViewBindings.findChildViewById(view, id);
            if (pagShare == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.giftHeight;
            GiftHeightDisplayView giftHeight = ViewBindings.findChildViewById(view, id);
            if (giftHeight == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.giftLayout;
            ConstraintLayout giftLayout = ViewBindings.findChildViewById(view, id);
            if (giftLayout == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.giftNormal;
            GiftNormalDisplayView giftNormal = ViewBindings.findChildViewById(view, id);
            if (giftNormal == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.ixleTec;
            IxleTecControlView ixleTec = ViewBindings.findChildViewById(view, id);
            if (ixleTec == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.joinRoom;
            JoinRoomView joinRoom = ViewBindings.findChildViewById(view, id);
            if (joinRoom == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.vLine;
            View vLine = ViewBindings.findChildViewById(view, id);
            if (vLine == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenInput;
            SendMessageInputLayout lantaRenInput = ViewBindings.findChildViewById(view, id);
            if (lantaRenInput == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenMic;
            ImageView lantaRenMic = ViewBindings.findChildViewById(view, id);
            if (lantaRenMic == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenMs;
            RecyclerView lantaRenMs = ViewBindings.findChildViewById(view, id);
            if (lantaRenMs == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenOperate;
            LantaRenBottomVIew lantaRenOperate = ViewBindings.findChildViewById(view, id);
            if (lantaRenOperate == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenStc;
            LantaRenZendaRixStyleView lantaRenStc = ViewBindings.findChildViewById(view, id);
            if (lantaRenStc == null) {
                break missingId;
            }

            id = AppResources.DrawableRes.lantaRenTop;
            LantaRenTopView lantaRenTop = ViewBindings.findChildViewById(view, id);
            if (lantaRenTop == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clRoot.
            return new FragmentLantaRenBinding((ConstraintLayout) view, clRoot, rvUsers, pagShare, giftHeight,
                    giftLayout, giftNormal, ixleTec, joinRoom, tvContent, vLine, lantaRenInput, lantaRenMic,
                    lantaRenMs, lantaRenOperate, lantaRenStc, lantaRenTop);
        }
        // Reached only through a break. The id is turned into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@code FragmentLantaRenBinding} instance from the layout XML file.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is left
        // unattached.
        return inflateAndAttach(inflater, null, false);
    }
}
