/*
 * Holds the inflated friend-item binding for one row and fills it from an IMFriend. The avatar is
 * loaded from the user's avatar through loadImage, the user name is written into scoreText, and
 * the signature into nameText. Each bind overwrites all three views, so a recycled row shows
 * nothing left over from its previous friend.
 */
package app.mahjong.share;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.model.im.IMFriend;
import com.melrinix.voicecall.databinding.LayoutMahjongFriendItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.push2.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class FriendViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutMahjongFriendItemBinding binding;

    public FriendViewHolder(@NotNull LayoutMahjongFriendItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@NotNull IMFriend data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ShapeableImageView shapeableImageView = this.binding.avatar;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivLayoutAvatar");
        ExtensionsKt.loadImage(shapeableImageView, data.getUserAvatar());
        this.binding.scoreText.setText(data.getUserName());
        this.binding.nameText.setText(data.getSignature());
    }
}
