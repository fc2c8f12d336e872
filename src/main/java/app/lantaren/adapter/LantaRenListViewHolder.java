/*
 * Renders one room card in a room list from a generated view binding. bindData is the entry point.
 * It picks the icon, name line and live markers by game-play type, chooses a top banner per type,
 * and fills the title, online count and the marker for the current user's own room. It then calls
 * bindMatchTitle, bindLockIcon and bindExtraInfo in that order. Each visibility these methods
 * touch is set in both branches, so views reused by the RecyclerView do not keep a previous row's
 * visibility.
 */
package app.lantaren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinix.model.data.LantaRenData;
import com.melrinix.voicecall.databinding.LayoutLantaRenListItemBinding;

import app.push2.ExtensionsKt;
import app.core.AppConfig;
import kotlin.random.Random;
import app.ripple.RippleScrollListener;
import app.garratia.RoomStyle;
import voicecall.R;

import java.util.Objects;

/**
 * @Class: LantaRenListViewHolder
 * @Description: 通用房间列表 ViewHolder
 */
public final class LantaRenListViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final LayoutLantaRenListItemBinding binding;

    @NonNull
    public final RippleScrollListener scrollListener;

    public LantaRenListViewHolder(@NonNull LayoutLantaRenListItemBinding mBinding, @NonNull RippleScrollListener scrollListener) {
        // The binding's root becomes itemView, so the binding and the holder always refer to the
        // same row.
        super(mBinding.getRoot());
        binding = mBinding;
        this.scrollListener = scrollListener;
    }

    public final void bindData(@NonNull LantaRenData data) {
        // The room id is written into timeText. A null id becomes an empty string, so the view
        // never shows text left from an earlier row.
        binding.timeText.setText(Objects.requireNonNullElse(data.getRid(), ""));
        // Normal and sea-turtle-soup rooms show the owner's avatar, a live background and live
        // marker, and the owner's nickname, plus the game-play picture only when it is non-empty.
        // Every other type, including a null game-play value, shows the game-play picture as the
        // main icon with the template name instead.
        if(Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.NORMAL_STYLE.getValue()) || Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.SEA_TURTLE_SOUP.getValue())){
            ExtensionsKt.loadImage(binding.ivLayoutIcon, data.getOwner() != null ? data.getOwner().getAvatar() : null);
            // A new random background is drawn on every bind, so the same room can show a
            // different color after it scrolls away and back.
            binding.ivLayoutIcon2.setBackgroundResource(pickBackgroundResId());
            binding.ivLayoutIcon2.setVisibility(View.VISIBLE);
            binding.ivLayoutLive.setVisibility(View.VISIBLE);
            binding.countText.setText(Objects.requireNonNullElse(data.getOwner() != null ? data.getOwner().getNickname() : null, ""));
            if(data.getGamePlayPic() == null || data.getGamePlayPic().isEmpty()){
                binding.ivZendaRix.setVisibility(View.GONE);
            } else {
                binding.ivZendaRix.setVisibility(View.VISIBLE);
                ExtensionsKt.loadImage(binding.ivZendaRix, data.getGamePlayPic());
            }
        } else {
            ExtensionsKt.loadImage(binding.ivLayoutIcon, data.getGamePlayPic());
            binding.countText.setText(Objects.requireNonNullElse(data.getTemplateName(), ""));
            binding.ivLayoutIcon2.setVisibility(View.GONE);
            binding.ivLayoutLive.setVisibility(View.GONE);
            binding.ivZendaRix.setVisibility(View.GONE);
        }
        // The banner is chosen by exact game-play value. Any type not listed here, including null,
        // gets the default banner.
        if (Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.CARDGAME.getValue())) {
            binding.lineTop.setBackgroundResource(R.mipmap.bg_room_card_game);
        } else if(Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.LIARTAVERN.getValue())){
            binding.lineTop.setBackgroundResource(R.mipmap.bg_room_liar_tavern);
        } else if(Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.SECRETBOMB.getValue())){
            binding.lineTop.setBackgroundResource(R.mipmap.bg_room_secret_bomb);
        }else if(Objects.equals(data.getGamePlay(), RoomStyle.RoomStyleType.IXLETEC.getValue())){
            binding.lineTop.setBackgroundResource(R.mipmap.bg_room_grab_sing);
        } else{
            binding.lineTop.setBackgroundResource(R.mipmap.bg_room_default);
        }
        binding.title.setText(Objects.requireNonNullElse(data.getTitle(), ""));
        // A null member count shows as 0, and 25 gives "25人在线".
        binding.nameText.setText(String.format("%s人在线", data.getMemberCount() != null ? data.getMemberCount() : 0L));
        // The avatar marker shows only when the owner's user id equals the current user's id. With
        // no owner, null is compared against the current id.
        if (Objects.equals(data.getOwner() != null ? data.getOwner().getUserId() : null, AppConfig.INSTANCE.getCurrentUserId())) {
            binding.avatar.setVisibility(View.VISIBLE);
        } else {
            binding.avatar.setVisibility(View.GONE);
        }
        bindMatchTitle(data);
        bindLockIcon(data);
        bindExtraInfo(data);
    }

    public final void bindMatchTitle(@NonNull LantaRenData data) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case hides the whole match
        // group.
        if(!TextUtils.isEmpty(data.getGameMatchTitle())){
            binding.groupLayoutMatch.setVisibility(View.VISIBLE);
            binding.subtitle.setText(data.getGameMatchTitle());
            int color;
            // The tint is chosen by the exact title text, and any title other than the two listed
            // ones gets the default color.
            if ("派对中".equals(data.getGameMatchTitle())) {
                color = Color.parseColor("#FFA6B6FF"); // 紫色
            } else if ("对局中".equals(data.getGameMatchTitle())) {
                color = Color.parseColor("#FFFF8A30"); // 橙色
            } else {
                color = Color.parseColor("#FF58FA3C"); // 绿色（默认）
            }
            // 设置 tint 颜色
            ViewCompat.setBackgroundTintList(
                    binding.lineMiddle,
                    android.content.res.ColorStateList.valueOf(color)
            );
        } else {
            binding.groupLayoutMatch.setVisibility(View.GONE);
        }
    }

    public final void bindLockIcon(@NonNull LantaRenData data) {
        // The locked flag alone decides whether the lock icon is shown or removed from layout.
        binding.ivLayoutIconLock.setVisibility(data.getLocked() ? View.VISIBLE : View.GONE);
    }

    public final void bindExtraInfo(@NonNull LantaRenData data) {

    }

    public final int pickBackgroundResId() {
        // nextInt(0, 4) excludes its upper bound, so it returns 0 to 3. Each of the four drawables
        // is equally likely, and the default branch serves 3.
        int number = Random.Default.nextInt(0, 4);
        switch (number) {
            case 0:
                return R.drawable.bg_live_icon_1;
            case 1:
                return R.drawable.bg_live_icon_2;
            case 2:
                return R.drawable.bg_live_icon_3;
            default:
                return R.drawable.bg_live_icon_4;
        }
    }

}
