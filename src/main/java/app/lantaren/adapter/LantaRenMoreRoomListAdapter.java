/*
 * Binds each room into a card whose colors come from a CardItem that ShapeHelper looks up by the
 * owner's user id. On every bind the card's RipplePulseView is registered with the
 * RippleScrollListener shared from construction and colored from the card item. The title, owner
 * avatar, member avatar strip and online count are then filled in. Only the current user's own
 * room gets a ripple background built from the same card item.
 */
package app.lantaren.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.LantaRenData;
import com.melrinix.ui.views.RipplePulseView;
import com.melrinix.voicecall.bean.CardItem;
import com.melrinix.voicecall.widget.DiscussionAvatarView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.core.AppConfig;
import app.ripple.RippleScrollListener;
import app.garratia.ShapeHelper;
import voicecall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LantaRenMoreRoomListAdapter extends BaseQuickAdapter<LantaRenData, BaseViewHolder> {


    @NonNull
    public final RippleScrollListener scrollListener;

    /**
     * One listener is shared by every card this adapter binds.
     */
    public LantaRenMoreRoomListAdapter(@NonNull RippleScrollListener scrollListener) {
        super(R.layout.n_chat_item_card_view, null);
        this.scrollListener = scrollListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull LantaRenData item) {
        // A room without an owner, or whose owner has no id, is looked up with "" as the key.
        CardItem cardItem = ShapeHelper.INSTANCE.findCardItemByUserId(Objects.requireNonNullElse(item.getOwner() != null ? item.getOwner().getUserId() : null, ""));
        RipplePulseView ripplePulseView = holder.getView(R.id.ripple_pulse_view);
        // This runs on every bind, so a recycled view may be passed to addRippleView more than
        // once. How repeats are handled depends on the listener.
        scrollListener.addRippleView(ripplePulseView);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // card item's ripple color must be a valid color string.
        ripplePulseView.setPulseColor(Color.parseColor(cardItem.getRippleColor()));
        ripplePulseView.setRippleColor(Color.parseColor(cardItem.getRippleColor()));
        ((TextView) holder.getView(R.id.card_title)).setText(Objects.requireNonNullElse(item.getTitle(), ""));
        ExtensionsKt.loadImage((ShapeableImageView) holder.getView(R.id.avatar), item.getOwner() != null ? item.getOwner().getAvatar() : null);
        DiscussionAvatarView avatarGroup = holder.getView(R.id.avatar_group);
        TextView onlineCount = holder.getView(R.id.tv_online_count);
        ImageView backgroundView = holder.getView(R.id.background);
        List<RoomMember> members = item.getRoomMembers();
        // With null or no members, both the avatar strip and the online count are hidden, so the
        // count appears only when at least one member is listed.
        if (members == null || members.isEmpty()) {
            avatarGroup.setVisibility(View.GONE);
            onlineCount.setVisibility(View.GONE);
        } else {
            avatarGroup.setVisibility(View.VISIBLE);
            onlineCount.setVisibility(View.VISIBLE);
            // The 1.5 dp stroke is converted to pixels for the adapter's context before being
            // applied.
            avatarGroup.setStrokeWidth(ExtensionsKt.dpToPx(1.5F, getContext()));
            avatarGroup.setStrokeColor(android.content.res.ColorStateList.valueOf(ResourcesCompat.getColor(holder.itemView.getResources(), common.R.color.avatar_stroke, null)));
            List<String> strings = new ArrayList<>();
            // One entry is added per member, with "" for a null avatar, so the list has exactly as
            // many entries as there are members.
            for (RoomMember member : item.getRoomMembers()) {
                strings.add(member.getAvatar() != null ? member.getAvatar() : "");
            }
            avatarGroup.setAvatars(strings);
            // A null member count shows as 0, for example "0人在线".
            onlineCount.setText(String.format("%s人在线", item.getMemberCount() != null ? item.getMemberCount() : 0L));
        }
        if (Objects.equals(item.getOwner() != null ? item.getOwner().getUserId() : null, AppConfig.INSTANCE.getCurrentUserId())) {
            // For other users' rooms the background view is hidden, and no drawable is built.
            backgroundView.setBackground(ShapeHelper.INSTANCE.createRippleDrawable(cardItem, 20F));
            backgroundView.setVisibility(View.VISIBLE);
        } else {
            backgroundView.setVisibility(View.GONE);
        }
    }
}
