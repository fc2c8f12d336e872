/*
 * Wraps the inflated voice room layout in one object whose final fields point at its views, so
 * screen code reads them without repeated lookups. inflate and inflateAndAttach inflate the layout
 * and pass its root to bind. bind finds each required child by id and passes them to the
 * constructor, throwing if any one is absent, so a returned binding has every field set. Several
 * views are stored under more than one field name. Each alias is the same object, so a change made
 * through one name shows through all of them.
 */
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
 * Holds the views of one inflated room layout, built by bind or by calling the public constructor
 * with views already found. Every field is final, so the set of views is fixed once the binding
 * exists.
 */
public final class FragmentLantaRenBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind passes the same cast root as clRoot, so
     * rootView and clRoot are one object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * Also exposed as memberList.
     */
    @NonNull
    public final RecyclerView rvUsers;

    /**
     * Also exposed as draggableImage.
     */
    @NonNull
    public final DraggableImageView pagShare;

    /**
     * Also exposed as giftHeightView and giftHeightDisplayView.
     */
    @NonNull
    public final GiftHeightDisplayView giftHeight;

    /**
     * Also exposed as giftComboCount.
     */
    @NonNull
    public final ConstraintLayout giftLayout;

    /**
     * Also exposed as giftNormalView and giftNormalDisplayView.
     */
    @NonNull
    public final GiftNormalDisplayView giftNormal;

    /**
     * Also exposed as ixleTecControlView.
     */
    @NonNull
    public final IxleTecControlView ixleTec;

    /**
     * Also exposed as joinRoomView.
     */
    @NonNull
    public final JoinRoomView joinRoom;

    /**
     * Also exposed as newsMsgTv.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Also exposed as dividerView.
     */
    @NonNull
    public final View vLine;

    /**
     * Also exposed as sendMessageInputLayout and inputLayout.
     */
    @NonNull
    public final SendMessageInputLayout lantaRenInput;

    /**
     * Has no second name; only this field reaches this image view.
     */
    @NonNull
    public final ImageView lantaRenMic;

    /**
     * Also exposed as voiceMessageRv and messageList.
     */
    @NonNull
    public final RecyclerView lantaRenMs;

    /**
     * Also exposed as bottomView, controlView and roomBottomBar; hiding bottomView, for example,
     * hides controlView and roomBottomBar too, since all three hold this one view.
     */
    @NonNull
    public final LantaRenBottomVIew lantaRenOperate;

    /**
     * Has no second name; only this field reaches this view.
     */
    @NonNull
    public final LantaRenZendaRixStyleView lantaRenStc;

    /**
     * Also exposed as topView and roomTopLayout.
     */
    @NonNull
    public final LantaRenTopView lantaRenTop;


    // The room screen reads these views under these names too; each is the view of the field named.
    @NonNull
    public final IxleTecControlView ixleTecControlView;

    @NonNull
    public final LantaRenBottomVIew bottomView;

    @NonNull
    public final LantaRenBottomVIew controlView;

    @NonNull
    public final LantaRenBottomVIew roomBottomBar;

    @NonNull
    public final SendMessageInputLayout sendMessageInputLayout;

    @NonNull
    public final SendMessageInputLayout inputLayout;

    @NonNull
    public final LantaRenTopView topView;

    @NonNull
    public final LantaRenTopView roomTopLayout;

    @NonNull
    public final RecyclerView voiceMessageRv;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final RecyclerView memberList;

    @NonNull
    public final JoinRoomView joinRoomView;

    @NonNull
    public final GiftHeightDisplayView giftHeightView;

    @NonNull
    public final GiftHeightDisplayView giftHeightDisplayView;

    @NonNull
    public final GiftNormalDisplayView giftNormalView;

    @NonNull
    public final GiftNormalDisplayView giftNormalDisplayView;

    @NonNull
    public final DraggableImageView draggableImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView newsMsgTv;

    @NonNull
    public final ConstraintLayout giftComboCount;

    // Views of the room screen that the layout holds beside the ones above.
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout clMessageList;

    /**
     * Found by its own id, so it is not the lantaRenOperate view behind bottomView and
     * roomBottomBar.
     */
    @NonNull
    public final View bottomBar;

    /**
     * Found by its own id, so it is not the list behind messageList, which is lantaRenMs.
     */
    @NonNull
    public final RecyclerView gameMessageList;

    @NonNull
    public final View gameMessageContainer;

    @NonNull
    public final View gameHeader;

    @NonNull
    public final View gameTipsLayout;

    @NonNull
    public final View tip;

    @NonNull
    public final View inputMask;

    /**
     * Stores each found view, then points every alias field at the parameter it mirrors, so the
     * aliases need no arguments of their own. Nothing here checks that the views come from one
     * tree; a hand-built binding holds whatever views are passed.
     */
    public FragmentLantaRenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
                                    @NonNull RecyclerView rvUsers, @NonNull DraggableImageView pagShare,
                                    @NonNull GiftHeightDisplayView giftHeight, @NonNull ConstraintLayout giftLayout,
                                    @NonNull GiftNormalDisplayView giftNormal, @NonNull IxleTecControlView ixleTec,
                                    @NonNull JoinRoomView joinRoom, @NonNull TextView tvContent, @NonNull View vLine,
                                    @NonNull SendMessageInputLayout lantaRenInput, @NonNull ImageView lantaRenMic,
                                    @NonNull RecyclerView lantaRenMs, @NonNull LantaRenBottomVIew lantaRenOperate,
                                    @NonNull LantaRenZendaRixStyleView lantaRenStc,
                                    @NonNull LantaRenTopView lantaRenTop,
                                    @NonNull ImageView backgroundImage,
                                    @NonNull ConstraintLayout clMessageList,
                                    @NonNull View bottomBar,
                                    @NonNull RecyclerView gameMessageList,
                                    @NonNull View gameMessageContainer,
                                    @NonNull View gameHeader,
                                    @NonNull View gameTipsLayout,
                                    @NonNull View tip,
                                    @NonNull View inputMask) {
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
        // From here down to giftComboCount, fields only re-point at parameters already stored
        // above.
        this.ixleTecControlView = ixleTec;
        this.bottomView = lantaRenOperate;
        this.controlView = lantaRenOperate;
        this.roomBottomBar = lantaRenOperate;
        this.sendMessageInputLayout = lantaRenInput;
        this.inputLayout = lantaRenInput;
        this.topView = lantaRenTop;
        this.roomTopLayout = lantaRenTop;
        this.voiceMessageRv = lantaRenMs;
        this.messageList = lantaRenMs;
        this.memberList = rvUsers;
        this.joinRoomView = joinRoom;
        this.giftHeightView = giftHeight;
        this.giftHeightDisplayView = giftHeight;
        this.giftNormalView = giftNormal;
        this.giftNormalDisplayView = giftNormal;
        this.draggableImage = pagShare;
        this.dividerView = vLine;
        this.newsMsgTv = tvContent;
        this.giftComboCount = giftLayout;
        // The remaining views come straight from their own parameters and have no alias.
        this.backgroundImage = backgroundImage;
        this.clMessageList = clMessageList;
        this.bottomBar = bottomBar;
        this.gameMessageList = gameMessageList;
        this.gameMessageContainer = gameMessageContainer;
        this.gameHeader = gameHeader;
        this.gameTipsLayout = gameTipsLayout;
        this.tip = tip;
        this.inputMask = inputMask;
    }

    @Override
    public @androidx.annotation.NonNull ConstraintLayout getRoot() {
        // The outermost view, the one to set as a fragment's content or add to a parent.
        return rootView;
    }

    /**
     * Inflate a new {@code FragmentLantaRenBinding} instance from the layout XML file, using
     * {@code parent} for its layout params, and add it to {@code parent} when {@code attachToParent} is true.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
                                                     @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only so the root gets LayoutParams suited to it, and attaches later
        // by addView. With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        View view = inflater.inflate(AppResources.LayoutRes.fragment_voice_room, parent, false);
        if (attachToParent) parent.addView(view);
        // bind runs after any addView, so a missing view throws after the root is already inside
        // parent.
        return bind(view);
    }

    /**
     * Binds the given {@code View} to a new {@code FragmentLantaRenBinding} instance.
     *
     * @param view Root view of the inflated layout. Must not be null.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding bind(@androidx.annotation.NonNull View view) {
        // Holds the id currently being searched; a failed lookup breaks out with it unchanged, so
        // the message after the block names that view.
        int id;
        // Each break missingId jumps past the return straight to the throw below. The first absent
        // view ends the search, and later views are never looked up.
        missingId:
        {
            // Cast before any lookup: a root that is not a ConstraintLayout throws
            // ClassCastException here, ahead of any missing-view check.
            ConstraintLayout clRoot = (ConstraintLayout) view;
            // Ids for this group come from AppResources.DrawableRes. Each lookup searches only the
            // root's descendants, so an id matching the root itself is not found.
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

            // The room screen's extra views use ids from com.elvobex.space.R.id instead; they are
            // just as required, so a layout lacking any of them throws like the ones above.
            id = com.elvobex.space.R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.clMessageList;
            ConstraintLayout clMessageList = ViewBindings.findChildViewById(view, id);
            if (clMessageList == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.bottomBar;
            View bottomBar = ViewBindings.findChildViewById(view, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.gameMessageList;
            RecyclerView gameMessageList = ViewBindings.findChildViewById(view, id);
            if (gameMessageList == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.gameMessageContainer;
            View gameMessageContainer = ViewBindings.findChildViewById(view, id);
            if (gameMessageContainer == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.gameHeader;
            View gameHeader = ViewBindings.findChildViewById(view, id);
            if (gameHeader == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.gameTipsLayout;
            View gameTipsLayout = ViewBindings.findChildViewById(view, id);
            if (gameTipsLayout == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.tip;
            View tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }

            id = com.elvobex.space.R.id.inputMask;
            View inputMask = ViewBindings.findChildViewById(view, id);
            if (inputMask == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root goes in twice, as rootView and
            // again through clRoot.
            return new FragmentLantaRenBinding((ConstraintLayout) view, clRoot, rvUsers, pagShare, giftHeight,
                    giftLayout, giftNormal, ixleTec, joinRoom, tvContent, vLine, lantaRenInput, lantaRenMic,
                    lantaRenMs, lantaRenOperate, lantaRenStc, lantaRenTop,
                    backgroundImage, clMessageList, bottomBar, gameMessageList, gameMessageContainer, gameHeader, gameTipsLayout, tip, inputMask);
        }
        // Example: with rvUsers, pagShare and giftHeight found but giftLayout absent, id still
        // holds AppResources.DrawableRes.giftLayout. getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        // Thrown instead of returning null, which keeps bind's non-null result true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new {@code FragmentLantaRenBinding} instance from the layout XML file.
     */

    public @androidx.annotation.NonNull
    static FragmentLantaRenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
        // LayoutParams; whoever adds the view later supplies them.
        return inflateAndAttach(inflater, null, false);
    }
}
