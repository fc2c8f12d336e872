/*
 * Fills one gift wall row from a GiftReceiverRecord: the gift thumbnail, the gift name, the user's
 * avatar and nickname, and the count when showCount is set. A null name or nickname shows as empty
 * text, and a null count shows as 0.
 */
package app.gift.wall;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.data.GiftReceiverRecord;
import com.melrinix.model.data.UserInfo;
import com.melrinix.ui.databinding.LayoutGiftWallItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftReceiverViewHolder extends RecyclerView.ViewHolder {
    public final @NotNull LayoutGiftWallItemBinding binding;
    /**
     * Mutable and read on each bind, so a change takes effect at the next bind, not on the row
     * already shown.
     */
    public boolean showCount;

    public final @NotNull LayoutGiftWallItemBinding getBinding() {
        return this.binding;
    }

    public final boolean getShowCount() {
        return this.showCount;
    }

    public final void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public GiftReceiverViewHolder(@NotNull LayoutGiftWallItemBinding mBinding, boolean showCount) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
        this.showCount = showCount;
    }

    public final void bind(@NotNull GiftReceiverRecord item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ShapeableImageView giftIcon = this.binding.giftIcon;
        Intrinsics.checkNotNullExpressionValue(giftIcon, "giftIcon");
        ExtensionsKt.loadImage(giftIcon, item.getThumbnail());
        // priceView carries the gift name, not a price. A null name becomes empty text.
        this.binding.priceView.setText(item.getGiftName() != null ? item.getGiftName() : "");
        ShapeableImageView userAvatar = this.binding.userAvatar;
        Intrinsics.checkNotNullExpressionValue(userAvatar, "userAvatar");
        UserInfo userInfo = item.getUserInfo();
        ExtensionsKt.loadImage(userAvatar, userInfo != null ? userInfo.getAvatar() : null);
        // countView carries the user's nickname.
        TextView nicknameText = this.binding.countView;
        UserInfo nicknameUser = item.getUserInfo();
        String nickname = nicknameUser != null ? nicknameUser.getNickname() : null;
        if (nickname == null) {
            nickname = "";
        }
        nicknameText.setText(nickname);
        // When showCount is false, titleView is not touched here, so it keeps whatever text it had
        // before.
        if (this.showCount) {
            TextView countText = this.binding.titleView;
            Integer count = item.getCount();
            // A null count shows as 0. For example, a count of 7 shows as "7".
            countText.setText(String.valueOf(count != null ? count.intValue() : 0));
        }
    }
}
