/*
 * Shows one avatar cell in a list by loading an image url into its image view. The row binding is
 * kept so the holder can be bound again when the row is recycled. bind only forwards to setAvatar,
 * which passes the url to the shared loadImage helper.
 */
package im.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.netease_im_ui.databinding.LayoutFriendAvatarItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 好友头像ViewHolder
 */
public final class FriendAvatarViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LayoutFriendAvatarItemBinding binding;

    public FriendAvatarViewHolder(@NotNull LayoutFriendAvatarItemBinding $mBinding) {
        super($mBinding.getRoot());
        Intrinsics.checkNotNullParameter($mBinding, "mBinding");
        binding = $mBinding;
    }

    /** Binds a row of an avatar list: the url of the avatar. */
    public final void bind(@Nullable String url) {
        setAvatar(url);
    }

    public final void setAvatar(@Nullable String url) {
        ShapeableImageView ivLayoutAvatar = binding.ivLayoutAvatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        // A null url is passed through unchanged, so what is drawn for it depends on loadImage.
        ExtensionsKt.loadImage(ivLayoutAvatar, url);
    }

}
