/*
 * Fills one followed-space row from a SpaceInfo: a resized cover image with a placeholder, the
 * admin avatar, the name, the intro and a follower-count text.
 */
package ui.space.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceFollowListItemBinding;
import com.melrinix.model.data.SpaceInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.push2.ExtensionsKt;

import java.util.Arrays;

import app.buildinfo.ResourceIds;

public final class SpaceFollowViewHolder extends RecyclerView.ViewHolder {
    @org.jetbrains.annotations.NotNull
    public final LayoutSpaceFollowListItemBinding binding;

    public SpaceFollowViewHolder(@org.jetbrains.annotations.NotNull LayoutSpaceFollowListItemBinding mBinding) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
    }

    public final void bind(@org.jetbrains.annotations.NotNull SpaceInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ShapeableImageView ivLayoutIcon = binding.ivLayoutIcon;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        String cover = data.getSpaceCover();
        // Requests a downscaled cover image
        ExtensionsKt.loadImageWithPlaceholder(ivLayoutIcon, cover != null ? cover + "?image_process=resize,s_128" : null, ResourceIds.drawable.space_cover_placeholder);
        ShapeableImageView ivLayoutAvatar = binding.ivLayoutAvatar;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        ExtensionsKt.loadImage(ivLayoutAvatar, data.getAdminAvatar());
        // The view names don't match their contents: statusTextView shows the space name,
        // nameTextView shows the intro and subtitleTextView shows the count.
        binding.statusTextView.setText(data.getSpaceName());
        TextView introView = binding.nameTextView;
        String spaceIntro = data.getSpaceIntro();
        introView.setText(spaceIntro == null ? "" : spaceIntro);
        TextView countView = binding.subtitleTextView;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Integer memberCount = data.getMemberCount();
        // A null member count shows as 0. For example, 42 becomes "42关注", which is the count
        // followed by a fixed suffix.
        String format = String.format("%s关注", Arrays.copyOf(new Object[]{Integer.valueOf(memberCount != null ? memberCount.intValue() : 0)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        countView.setText(format);
    }
}
