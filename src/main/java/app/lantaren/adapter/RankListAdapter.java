/*
 * Binds leaderboard rows: the rank number, a medal icon for the top three, the avatar, the
 * nickname and the total score. Every field is set on each bind, so a recycled row carries nothing
 * over from before.
 */
package app.lantaren.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.PlayersData;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏排行榜
 */
public final class RankListAdapter extends BaseQuickAdapter<PlayersData, BaseViewHolder> {

    public RankListAdapter() {
        super(AppResources.LayoutRes.item_rank, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PlayersData item) {
        // When the rank is null, the short-circuit skips the inner setText and the label is
        // cleared. Otherwise the inner setText writes the rank, so a rank of 4 shows "4".
        if (item.getRank() == null
                || holder.setText(AppResources.IdRes.text_rank, String.valueOf(item.getRank())) == null) {
            holder.setText(AppResources.IdRes.text_rank, "");
        }
        Integer rank = item.getRank();
        // Ranks 1, 2 and 3 show the icon with the gold, silver or bronze image as its background.
        // Any other rank, null included, hides the icon with GONE.
        if (rank != null && rank.intValue() == 1) {
            ((ImageView) holder.getView(AppResources.IdRes.image_rank_icon)).setVisibility(View.VISIBLE);
            holder.setBackgroundResource(
                    AppResources.IdRes.image_rank_icon,
                    AppResources.MipmapRes.rank_gold
            );
        } else if (rank != null && rank.intValue() == 2) {
            ((ImageView) holder.getView(AppResources.IdRes.image_rank_icon)).setVisibility(View.VISIBLE);
            holder.setBackgroundResource(
                    AppResources.IdRes.image_rank_icon,
                    AppResources.MipmapRes.rank_silver
            );
        } else if (rank != null && rank.intValue() == 3) {
            ((ImageView) holder.getView(AppResources.IdRes.image_rank_icon)).setVisibility(View.VISIBLE);
            holder.setBackgroundResource(
                    AppResources.IdRes.image_rank_icon,
                    AppResources.MipmapRes.rank_bronze
            );
        } else {
            ((ImageView) holder.getView(AppResources.IdRes.image_rank_icon)).setVisibility(View.GONE);
        }
        ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.IdRes.avatars), item.getAvatar());
        holder.setText(AppResources.IdRes.text_rank_nickname, item.getNickname());
        // The score goes through String.valueOf, so 1280 shows as "1280".
        holder.setText(AppResources.IdRes.text_score, String.valueOf(item.getTotalScore()));
    }
}
