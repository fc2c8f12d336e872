/*
 * Binds room members into the member-list row. Each row gets an avatar, a nickname colored by game
 * type, a badge built from a partial UserInfo, and role-specific identity and mic-status tags. The
 * management views cl_root and imageView6 show only when canManage is set, mode is 1 and the row
 * is not the current user. The role switch afterwards can hide imageView6 again for a creator or
 * change its icon. mode is read only in convert, so a change through setMode affects rows only
 * after they are bound again.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.command.base.BaseApplication;
import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.UserInfo;
import com.melrinix.ui.views.BadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.core.AppConfig;
import voicecall.R;

import java.util.Objects;

public final class MemberListAdapter extends BaseQuickAdapter<RoomMember, BaseViewHolder> {

    /**
     * Only the value "grab_sing" switches nickname color. A null or any other value uses the
     * default member-name color.
     */
    @Nullable
    public final String gameType;

    public final boolean canManage;

    /**
     * A value of 1 together with canManage enables the management views. Any other value hides
     * them.
     */
    public int mode;

    public MemberListAdapter(boolean canManage, int mode, @Nullable String gameType) {
        super(R.layout.n_room_item_member_list, null);
        this.canManage = canManage;
        this.mode = mode;
        this.gameType = gameType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull RoomMember item) {
        ExtensionsKt.loadImage((ImageView) holder.getView(R.id.user_icon), item.getAvatar());
        holder.setText(R.id.user_name, item.getNickname());
        if(Objects.equals(gameType, "grab_sing")){
            holder.setTextColor(R.id.user_name, ContextCompat.getColor(BaseApplication.Companion.getInstance(), common.R.color.text_grab_sing));
        } else {
            holder.setTextColor(R.id.user_name, ContextCompat.getColor(BaseApplication.Companion.getInstance(), common.R.color.text_member_name));
        }
        // For example, with canManage true and mode 1, another member's row shows both views,
        // while the current user's own row hides them. With mode 0, every row hides them.
        if (canManage && mode == 1) {
            if (!Objects.equals(item.getUserId(), AppConfig.INSTANCE.getCurrentUserId())) {
                holder.setGone(R.id.cl_root, false);
                holder.setGone(R.id.imageView6, false);
            } else {
                holder.setGone(R.id.cl_root, true);
                holder.setGone(R.id.imageView6, true);
            }
        } else {
            holder.setGone(R.id.cl_root, true);
            holder.setGone(R.id.imageView6, true);
        }
        BadgeView badge = holder.getView(R.id.user_badge_view);
        // Arguments follow the UserInfo constructor order. Only id, nickname, avatar, wealth level
        // are filled; the rest are null.
        badge.setData(new UserInfo(
                item.getUserId(),
                item.getNickname(),
                null,
                null,
                item.getAvatar(),
                null,
                null,
                null,
                null,
                item.getWealthLevel(),
                null,
                null
        ));
        // A null role, or any role other than the three cases, skips the switch. The identity and
        // mic-status views then keep whatever state the recycled row last had.
        String role = item.getRole();
        if (role != null) {
            switch (role) {
                case "common":
                    // isInMic is compared with Boolean.TRUE, so a null value counts as not on mic.
                    if (Objects.equals(item.isInMic(), Boolean.TRUE)) {
                        holder.setText(R.id.tv_mic_status_text, "麦上");
                        holder.setGone(R.id.tv_mic_status_text, false);
                    } else {
                        holder.setGone(R.id.tv_mic_status_text, true);
                    }
                    // For a common member the "我" tag appears only on the current user's own row.
                    // For others the tag is hidden, and the management icon is set to the
                    // common-role image.
                    if (Objects.equals(
                            AppConfig.INSTANCE.getCurrentUserId(),
                            item.getUserId()
                    )) {
                        holder.setGone(R.id.tv_identity_text, false);
                        holder.setText(R.id.tv_identity_text, "我");
                        holder.setBackgroundResource(R.id.tv_identity_text, R.drawable.bg_tag_me);
                    } else
                        holder.setGone(R.id.tv_identity_text, true);
                    holder.setImageResource(R.id.imageView6, R.mipmap.ic_role_common);

                    break;
                // A creator always gets the "房主" tag, with no mic text. The management icon is
                // hidden even when the check above had shown it.
                case "creator":
                    holder.setGone(R.id.tv_identity_text, false);
                    holder.setBackgroundResource(R.id.tv_identity_text, R.drawable.bg_tag_creator);
                    holder.setText(R.id.tv_identity_text, "房主");
                    holder.setGone(R.id.tv_mic_status_text, true);
                    holder.setGone(R.id.imageView6, true);
                    break;
                // A manager gets the "房管" tag, with mic text shown only when on mic, and the
                // management icon switches to the manager-role image.
                case "manager":
                    holder.setGone(R.id.tv_identity_text, false);
                    holder.setBackgroundResource(R.id.tv_identity_text, R.drawable.bg_tag_manager);
                    if (Objects.equals(item.isInMic(), Boolean.TRUE)) {
                        holder.setGone(R.id.tv_mic_status_text, false);
                    } else {
                        holder.setGone(R.id.tv_mic_status_text, true);
                    }
                    holder.setText(R.id.tv_identity_text, "房管");
                    holder.setImageResource(R.id.imageView6, R.mipmap.ic_role_manager);
                    break;
            }
        }
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int i) {
        mode = i;
    }

    @Nullable
    public final String getGameType() {
        return gameType;
    }
}
