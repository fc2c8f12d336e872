/*
 * Binds each Ranking to a row of item_rank_user: the avatar, the rank, the score after the 收礼价值
 * label, and the nickname. Ranks one to three show a medal image and other ranks show as text.
 * Rows are recycled, so every branch sets the visibility of both the text and the icon instead of
 * relying on the layout's defaults.
 */
package app.rank;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.RankUserInfo;
import com.melrinix.model.data.Ranking;

public final class RankingAdapter extends BaseQuickAdapter<Ranking, BaseViewHolder> {
    public RankingAdapter() {
        super(AppResources.layout.item_rank_user);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder holder, @NonNull Ranking item) {
        ImageView avatar = (ImageView) holder.getView(AppResources.id.avatar);
        RankUserInfo user = item.getUser();
        ExtensionsKt.loadImage(avatar, user != null ? user.getAvatar() : null);
        Integer rank = item.getRank();
        // the first three ranks show a medal icon instead of the number
        if (rank == null || rank.intValue() != 1) {
            if (rank == null || rank.intValue() != 2) {
                if (rank == null || rank.intValue() != 3) {
                    holder.setVisible(AppResources.id.rank_text, true);
                    holder.setVisible(AppResources.id.rank_icon, false);
                    // For example, rank 7 shows the text 7 with the icon hidden, while rank 2
                    // hides the text and shows rank_second.
                    holder.setText(AppResources.id.rank_text, String.valueOf(item.getRank()));
                } else {
                    holder.setVisible(AppResources.id.rank_text, false);
                    holder.setVisible(AppResources.id.rank_icon, true);
                    holder.setImageResource(AppResources.id.rank_icon, AppResources.drawable.rank_third);
                }
            } else {
                holder.setVisible(AppResources.id.rank_text, false);
                holder.setVisible(AppResources.id.rank_icon, true);
                holder.setImageResource(AppResources.id.rank_icon, AppResources.drawable.rank_second);
            }
        } else {
            holder.setVisible(AppResources.id.rank_text, false);
            holder.setVisible(AppResources.id.rank_icon, true);
            holder.setImageResource(AppResources.id.rank_icon, AppResources.drawable.rank_first);
        }
        // The score is appended as is, so a score of 150 shows as 收礼价值：150.
        holder.setText(AppResources.id.score_text, "收礼价值：" + item.getScore());
        int nicknameId = AppResources.id.nickname;
        RankUserInfo user2 = item.getUser();
        holder.setText(nicknameId, user2 != null ? user2.getNickname() : null);
    }
}
