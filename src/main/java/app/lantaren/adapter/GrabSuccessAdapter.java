/*
 * Binds one row per player in a grab-result list: a count badge, the avatar and a shortened
 * nickname. A row is filled from the item only when it has both a user id and a nickname.
 * Otherwise the code falls through to a blank state with the default avatar and a count badge that
 * is hidden but still keeps its space.
 */
package app.lantaren.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.PlayersData;

import org.jetbrains.annotations.NotNull;

public final class GrabSuccessAdapter extends BaseQuickAdapter<PlayersData, BaseViewHolder> {

    public GrabSuccessAdapter() {
        super(AppResources.LayoutRes.item_grab_success, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PlayersData item) {
        if (item.getUserId() != null) {
            // A null count hides the badge with GONE; any other value, zero included, shows it.
            if (item.getGrabSuccessCount() == null) {
                ((TextView) holder.getView(AppResources.IdRes.text_grab_count)).setVisibility(View.GONE);
            } else {
                ((TextView) holder.getView(AppResources.IdRes.text_grab_count)).setVisibility(View.VISIBLE);
            }
            holder.setText(
                    AppResources.IdRes.text_grab_count,
                    String.valueOf(item.getGrabSuccessCount())
            );
            ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.IdRes.avatars), item.getAvatar());

            String nickname = item.getNickname();
            if (nickname != null) {
                String formattedNickname;
                // Names longer than two characters keep the first two and gain an ellipsis, so
                // "Alexander" becomes "Al..." while "Bo" stays as it is.
                if (nickname.length() > 2) {
                    formattedNickname = nickname.substring(0, 2) + "...";  // 指定字符数的前缀加 ...
                } else {
                    formattedNickname = nickname;
                }
                holder.setText(AppResources.IdRes.text_nickname, formattedNickname);
                // Returning here skips the blank-state block below, which would otherwise
                // overwrite the count, nickname and avatar just bound.
                return;
            }
        }
        // 没有用户或昵称为空时显示默认头像
        ((TextView) holder.getView(AppResources.IdRes.text_grab_count)).setVisibility(View.INVISIBLE);
        // The nickname is cleared and the avatar reset so that a recycled row shows nothing left
        // over from the player it showed before.
        holder.setText(AppResources.IdRes.text_nickname, "");
        holder.setImageResource(
                AppResources.IdRes.avatars,
                AppResources.MipmapRes.default_avatar
        );
    }
}
