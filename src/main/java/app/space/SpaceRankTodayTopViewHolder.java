/*
 * Fills one of the top rank cards from a SpaceRankData. It first binds the same fields as the list
 * and grid rows: the change badge, resized cover and avatar, name, member and like counts, heat
 * value and rank text. Then it picks a background tint and a badge image by rank. The rank styling
 * comes last and returns as soon as a case matches, so exactly one of the three styles is applied
 * on each bind, which also replaces whatever a recycled holder showed before.
 */
package app.space;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import app.buildinfo.ResourceIds;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceRankTodayTopBinding;
import com.melrinix.model.data.SpaceRankData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nSpaceRankTodayTopAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceRankTodayTopAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankTodayTopViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,70:1\n278#2,2:71\n278#2,2:73\n278#2,2:75\n*S KotlinDebug\n*F\n+ 1 SpaceRankTodayTopAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankTodayTopViewHolder\n*L\n40#1:71,2\n44#1:73,2\n47#1:75,2\n*E\n"})
public final class SpaceRankTodayTopViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSpaceRankTodayTopBinding binding;

    public SpaceRankTodayTopViewHolder(@NotNull LayoutSpaceRankTodayTopBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull SpaceRankData data) {
        String avatarUrl;
        Intrinsics.checkNotNullParameter(data, "data");
        String rankChange = data.getRankChange();
        // "UP" and "DOWN" each show badgeIcon with their own image. Any other value, null
        // included, hides it but keeps its space.
        if (Intrinsics.areEqual(rankChange, "UP")) {
            AppCompatImageView ivLayoutStatus = this.binding.badgeIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus, "ivLayoutStatus");
            ivLayoutStatus.setVisibility(View.VISIBLE);
            this.binding.badgeIcon.setImageResource(ResourceIds.StyleIds.rankUpIcon);
        } else if (Intrinsics.areEqual(rankChange, "DOWN")) {
            AppCompatImageView ivLayoutStatus2 = this.binding.badgeIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus2, "ivLayoutStatus");
            ivLayoutStatus2.setVisibility(View.VISIBLE);
            this.binding.badgeIcon.setImageResource(ResourceIds.StyleIds.rankDownIcon);
        } else {
            AppCompatImageView ivLayoutStatus3 = this.binding.badgeIcon;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus3, "ivLayoutStatus");
            ivLayoutStatus3.setVisibility(View.INVISIBLE);
        }
        AppCompatImageView appCompatImageView = this.binding.leadingIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLayoutIcon");
        // The cover is requested at size 128 through the appended query, the avatar at 64.
        ExtensionsKt.loadImage(appCompatImageView, data.getSpaceCover() + "?image_process=resize,s_128");
        ShapeableImageView ivLayoutAvatar = this.binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        String ownerAvatar = data.getOwnerAvatar();
        // A null owner avatar stays null instead of becoming a URL that consists of only the
        // resize suffix.
        if (ownerAvatar != null) {
            avatarUrl = ownerAvatar + "?image_process=resize,s_64";
        } else {
            avatarUrl = null;
        }
        ExtensionsKt.loadImage(ivLayoutAvatar, avatarUrl);
        this.binding.valueText.setText(data.getSpaceName());
        TextView statsView = this.binding.titleText;
        // Counts are formatted by formatCount, then placed in a fixed English-locale pattern as
        // follows then likes.
        String statsText = String.format(Locale.ENGLISH, "%s关注  %s点赞", Arrays.copyOf(new Object[]{ExtensionsKt.formatCount(data.getMemberCount()), ExtensionsKt.formatCount(data.getLikedCount())}, 2));
        Intrinsics.checkNotNullExpressionValue(statsText, "format(...)");
        statsView.setText(statsText);
        // Heat goes to subtitleText and the rank text to scoreText; the view names differ from
        // what they hold.
        this.binding.subtitleText.setText(ExtensionsKt.formatCount(data.getHeatValue()));
        TextView rankView = this.binding.scoreText;
        // Non-positive or null ranks show as empty text: rank 2 shows "2", rank 0 shows "".
        String rankText = String.format("%s", Arrays.copyOf(new Object[]{(data.getRank() != null ? data.getRank().intValue() : 0) > 0 ? data.getRank() : ""}, 1));
        Intrinsics.checkNotNullExpressionValue(rankText, "format(...)");
        rankView.setText(rankText);
        // Tint and badge image depend on the rank: first, second, otherwise third
        Integer rank = data.getRank();
        // Rank 1 takes the first color and icon and rank 2 the second. Every other value, such as
        // null, 0, 3 or 12, falls through to the third, so any rank past two shares the third
        // style.
        if (rank != null && rank.intValue() == 1) {
            LayoutSpaceRankTodayTopBinding layoutSpaceRankTodayTopBinding = this.binding;
            // The color is read with a null theme, so it resolves without theme attributes. The
            // resources come from the root view, so the holder needs no separate context.
            layoutSpaceRankTodayTopBinding.contentLayout.setBackgroundTintList(ResourcesCompat.getColorStateList(layoutSpaceRankTodayTopBinding.getRoot().getResources(), ResourceIds.BoolIds.rankFirstColor, null));
            this.binding.coverImage.setImageResource(ResourceIds.BoolIds.rankFirstIcon);
            // Returning here skips the later branches, so only one tint and one image are set per
            // bind.
            return;
        }
        Integer rank2 = data.getRank();
        if (rank2 != null && rank2.intValue() == 2) {
            LayoutSpaceRankTodayTopBinding layoutSpaceRankTodayTopBinding2 = this.binding;
            layoutSpaceRankTodayTopBinding2.contentLayout.setBackgroundTintList(ResourcesCompat.getColorStateList(layoutSpaceRankTodayTopBinding2.getRoot().getResources(), ResourceIds.BoolIds.rankSecondColor, null));
            this.binding.coverImage.setImageResource(ResourceIds.BoolIds.rankSecondIcon);
            return;
        }
        LayoutSpaceRankTodayTopBinding layoutSpaceRankTodayTopBinding3 = this.binding;
        // Reached for every rank other than 1 and 2, including a null rank; it is the card's
        // fallback style.
        layoutSpaceRankTodayTopBinding3.contentLayout.setBackgroundTintList(ResourcesCompat.getColorStateList(layoutSpaceRankTodayTopBinding3.getRoot().getResources(), ResourceIds.BoolIds.rankThirdColor, null));
        this.binding.coverImage.setImageResource(ResourceIds.BoolIds.rankThirdIcon);
    }
}
