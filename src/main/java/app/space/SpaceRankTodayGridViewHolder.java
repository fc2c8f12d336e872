/*
 * Fills one cell of the rank grid from a SpaceRankData, with the same content and rules as the
 * full-list row but bound to the grid layout's views. A cell shows the badge for an up or down
 * rank change, the resized cover and avatar images, the name, member and like counts, the heat
 * value and the rank. Each bind writes every field, because recycled holders would otherwise keep
 * the previous item's content.
 */
package app.space;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceRankTodayGridBinding;
import com.melrinix.model.data.SpaceRankData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nSpaceRankTodayAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceRankTodayAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankTodayViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,56:1\n278#2,2:57\n278#2,2:59\n278#2,2:61\n*S KotlinDebug\n*F\n+ 1 SpaceRankTodayAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankTodayViewHolder\n*L\n40#1:57,2\n44#1:59,2\n47#1:61,2\n*E\n"})
public final class SpaceRankTodayGridViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSpaceRankTodayGridBinding binding;

    public SpaceRankTodayGridViewHolder(@NotNull LayoutSpaceRankTodayGridBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull SpaceRankData data) {
        String avatarUrl;
        Intrinsics.checkNotNullParameter(data, "data");
        // Only "UP" or "DOWN" shows statusIcon. A null or any other value leaves it INVISIBLE,
        // holding its space, and its old image is not cleared because it isn't shown.
        String rankChange = data.getRankChange();
        if (Intrinsics.areEqual(rankChange, "UP")) {
            AppCompatImageView ivLayoutStatus = this.binding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus, "ivLayoutStatus");
            ivLayoutStatus.setVisibility(View.VISIBLE);
            this.binding.statusIcon.setImageResource(ResourceIds.StyleIds.rankUpIcon);
        } else if (Intrinsics.areEqual(rankChange, "DOWN")) {
            AppCompatImageView ivLayoutStatus2 = this.binding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus2, "ivLayoutStatus");
            ivLayoutStatus2.setVisibility(View.VISIBLE);
            this.binding.statusIcon.setImageResource(ResourceIds.StyleIds.rankDownIcon);
        } else {
            AppCompatImageView ivLayoutStatus3 = this.binding.statusIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus3, "ivLayoutStatus");
            ivLayoutStatus3.setVisibility(View.INVISIBLE);
        }
        AppCompatImageView appCompatImageView = this.binding.leadingIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLayoutIcon");
        // The 128 resize query is appended to the cover URL as is. The avatar below uses 64.
        ExtensionsKt.loadImage(appCompatImageView, data.getSpaceCover() + "?image_process=resize,s_128");
        ShapeableImageView ivLayoutAvatar = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        String ownerAvatar = data.getOwnerAvatar();
        // When the owner avatar is missing, null is passed rather than the bare suffix, so no
        // request is built from the suffix alone.
        if (ownerAvatar != null) {
            avatarUrl = ownerAvatar + "?image_process=resize,s_64";
        } else {
            avatarUrl = null;
        }
        ExtensionsKt.loadImage(ivLayoutAvatar, avatarUrl);
        // Name in valueText, formatted counts in titleText, heat in subtitleText and rank in
        // scoreText; the view names don't match their contents, so change them by what the code
        // sets.
        this.binding.valueText.setText(data.getSpaceName());
        TextView statsView = this.binding.titleText;
        // English locale for a stable layout. Member count comes first, then liked count, each
        // shortened by formatCount before it is inserted.
        String statsText = String.format(Locale.ENGLISH, "%s关注  %s点赞", Arrays.copyOf(new Object[]{ExtensionsKt.formatCount(data.getMemberCount()), ExtensionsKt.formatCount(data.getLikedCount())}, 2));
        Intrinsics.checkNotNullExpressionValue(statsText, "format(...)");
        statsView.setText(statsText);
        this.binding.subtitleText.setText(ExtensionsKt.formatCount(data.getHeatValue()));
        TextView rankView = this.binding.scoreText;
        // A rank that is null or not positive yields an empty string instead of "0" or "null";
        // rank 7 yields "7".
        String rankText = String.format("%s", Arrays.copyOf(new Object[]{(data.getRank() != null ? data.getRank().intValue() : 0) > 0 ? data.getRank() : ""}, 1));
        Intrinsics.checkNotNullExpressionValue(rankText, "format(...)");
        rankView.setText(rankText);
    }
}
