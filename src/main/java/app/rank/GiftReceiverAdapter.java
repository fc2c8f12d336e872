/*
 * Binds each gift record to one row of the item_gift_receiver layout. The row shows the thumbnail,
 * the gift name, the sender's nickname followed by 赠送, the latest receive time formatted over the
 * full time range, and the count.
 */
package app.rank;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.push2.ExtensionsKt;
import app.res2.AppResources;

import binding.TimeUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrinix.model.data.RankGiftReceiverRecord;
import com.melrinix.model.data.RankUserInfo;

public final class GiftReceiverAdapter extends BaseQuickAdapter<RankGiftReceiverRecord, BaseViewHolder> {
    public GiftReceiverAdapter() {
        super(AppResources.layout.item_gift_receiver);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(@NonNull BaseViewHolder holder, @NonNull RankGiftReceiverRecord item) {
        ExtensionsKt.loadImage((ImageView) holder.getView(AppResources.id.gift_thumbnail), item.getThumbnail());
        holder.setText(AppResources.id.gift_name, item.getGiftName());
        int senderId = AppResources.id.sender_name;
        RankUserInfo senderUser = item.getSenderUser();
        holder.setText(senderId, (senderUser != null ? senderUser.getNickname() : null) + "赠送");
        // The latest time is passed to the formatter as its decimal string, so a value of 42 is
        // passed as "42".
        holder.setText(AppResources.id.receive_time, "收礼时间：" + TimeUtils.TimeFormat.format(String.valueOf(item.getLatestTime()), TimeUtils.TimeRange.ALL_TIME));
        // The count gets an x prefix, so a count of 3 shows as x3.
        holder.setText(AppResources.id.gift_count, "x" + item.getCount());
    }
}
