/*
 * Binds player rows with the avatar, the nickname in the accent colour, kick and remove icons, and
 * a role tag on the signed-in user's row. Two inputs decide the icons: the fixed manageable flag
 * and the changeable source string, both read at bind time. The current user id comes from
 * AppConfig and is compared with each row's user id, both for the icon rule and for the tag.
 */
package app.lantaren.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.core.AppConfig;
import app.push2.ExtensionsKt;
import app.push2.Resources2;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.command.base.BaseApplication;
import com.melrinix.model.data.PlayersData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayerListAdapter extends BaseQuickAdapter<PlayersData, BaseViewHolder> {
    /**
     * Set once in the constructor and consulted only when source is "USER".
     */
    public final boolean manageable;
    @NotNull
    public String source;

    public PlayerListAdapter(boolean manageable, @NotNull String source) {
        super(AppResources.LayoutRes.item_player, null);
        this.manageable = manageable;
        this.source = source;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PlayersData item) {
        ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.IdRes.avatars), item.getAvatar());
        holder.setText(AppResources.IdRes.text_nickname, item.getNickname());
        holder.setTextColor(
                AppResources.IdRes.text_nickname,
                ContextCompat.getColor(BaseApplication.Companion.getInstance(), Resources2.Color2.colorAccent)
        );

        // The icons show only when all three conditions hold: source is "USER", manageable is true
        // and the row is not the current user. With manageable true, for example, another player's
        // row shows both icons while your own row hides them.
        if (Intrinsics.areEqual(source, "USER")) {
            if (manageable) {
                if (!Intrinsics.areEqual(item.getUserId(), AppConfig.INSTANCE.getCurrentUserId())) {
                    holder.setGone(AppResources.IdRes.image_player_kick, false);
                    holder.setGone(AppResources.IdRes.image_player_remove, false);
                } else {
                    holder.setGone(AppResources.IdRes.image_player_kick, true);
                    holder.setGone(AppResources.IdRes.image_player_remove, true);
                }
            } else {
                holder.setGone(AppResources.IdRes.image_player_kick, true);
                holder.setGone(AppResources.IdRes.image_player_remove, true);
            }
        } else {
            // Outside "USER" both the kick and remove icons are hidden.
            holder.setGone(AppResources.IdRes.image_player_kick, true);
            holder.setGone(AppResources.IdRes.image_player_remove, true);
        }

        // The tag "我" marks the current user's own row and has its own background. Every other row
        // hides the tag, so a recycled row does not keep it.
        if (Intrinsics.areEqual(AppConfig.INSTANCE.getCurrentUserId(), item.getUserId())) {
            holder.setGone(AppResources.IdRes.text_role, false);
            holder.setText(AppResources.IdRes.text_role, "我");
            holder.setBackgroundResource(
                    AppResources.IdRes.text_role,
                    AppResources.DrawableRes.message_player_current_bg
            );
        } else {
            holder.setGone(AppResources.IdRes.text_role, true);
        }
    }

    @NotNull
    public final String getSource() {
        return source;
    }

    /**
     * Changing source does not refresh rows that are already bound; each follows the new value
     * when it is bound again.
     */
    public final void setSource(@NotNull String source) {
        this.source = source;
    }
}
