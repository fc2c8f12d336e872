/*
 * Fills one row of the full rank list from a SpaceRankData. A row shows a rank-change badge, the
 * cover and owner avatar loaded at reduced sizes, the space name, member and like counts, the heat
 * value and the rank number. Every field is written on each bind, including hiding the badge,
 * because RecyclerView reuses holders and a field left alone would still show the previous item.
 */
package app.space;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.buildinfo.ResourceIds;

import app.push2.ExtensionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrinix.map.databinding.LayoutSpaceRankAllBinding;
import com.melrinix.model.data.SpaceRankData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.Arrays;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nSpaceRankAllAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpaceRankAllAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankAllViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,55:1\n278#2,2:56\n278#2,2:58\n278#2,2:60\n*S KotlinDebug\n*F\n+ 1 SpaceRankAllAdapter.kt\ncom/melrinix/map/ui/rank/SpaceRankAllViewHolder\n*L\n39#1:56,2\n43#1:58,2\n46#1:60,2\n*E\n"})
public final class SpaceRankAllViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final LayoutSpaceRankAllBinding binding;

    public SpaceRankAllViewHolder(@NotNull LayoutSpaceRankAllBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull SpaceRankData data) {
        String avatarUrl;
        Intrinsics.checkNotNullParameter(data, "data");
        // Only the exact strings "UP" and "DOWN" show the badge. A null or any other value makes
        // it INVISIBLE, which keeps its layout space so the row doesn't shift.
        String rankChange = data.getRankChange();
        if (Intrinsics.areEqual(rankChange, "UP")) {
            AppCompatImageView ivLayoutStatus = this.binding.badgeIconView;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus, "ivLayoutStatus");
            ivLayoutStatus.setVisibility(View.VISIBLE);
            this.binding.badgeIconView.setImageResource(ResourceIds.StyleIds.rankUpIcon);
        } else if (Intrinsics.areEqual(rankChange, "DOWN")) {
            AppCompatImageView ivLayoutStatus2 = this.binding.badgeIconView;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus2, "ivLayoutStatus");
            ivLayoutStatus2.setVisibility(View.VISIBLE);
            this.binding.badgeIconView.setImageResource(ResourceIds.StyleIds.rankDownIcon);
        } else {
            AppCompatImageView ivLayoutStatus3 = this.binding.badgeIconView;
            Intrinsics.checkNotNullExpressionValue(ivLayoutStatus3, "ivLayoutStatus");
            ivLayoutStatus3.setVisibility(View.INVISIBLE);
        }
        AppCompatImageView ivLayoutIcon = this.binding.rankIconView;
        Intrinsics.checkNotNullExpressionValue(ivLayoutIcon, "ivLayoutIcon");
        // The cover gets a resize query for size 128 and the avatar one for size 64, appended
        // directly to the stored URL.
        ExtensionsKt.loadImage(ivLayoutIcon, data.getSpaceCover() + "?image_process=resize,s_128");
        ShapeableImageView ivLayoutAvatar = this.binding.avatarView;
        Intrinsics.checkNotNullExpressionValue(ivLayoutAvatar, "ivLayoutAvatar");
        String ownerAvatar = data.getOwnerAvatar();
        // A null avatar is passed on as a null URL rather than one carrying the resize suffix; how
        // it is shown is left to loadImage.
        if (ownerAvatar != null) {
            avatarUrl = ownerAvatar + "?image_process=resize,s_64";
        } else {
            avatarUrl = null;
        }
        ExtensionsKt.loadImage(ivLayoutAvatar, avatarUrl);
        this.binding.valueTextView.setText(data.getSpaceName());
        TextView statsView = this.binding.rankTextView;
        // Locale.ENGLISH keeps the result independent of the device locale. Both counts pass
        // through formatCount first and are labelled as follows and likes, e.g. "1.2k关注  30点赞" if
        // formatCount abbreviates that way.
        String statsText = String.format(Locale.ENGLISH, "%s关注  %s点赞", Arrays.copyOf(new Object[]{ExtensionsKt.formatCount(data.getMemberCount()), ExtensionsKt.formatCount(data.getLikedCount())}, 2));
        Intrinsics.checkNotNullExpressionValue(statsText, "format(...)");
        statsView.setText(statsText);
        // The heat value goes to nameTextView and the space name to valueTextView; the views are
        // used by position in the layout, not by their names.
        this.binding.nameTextView.setText(ExtensionsKt.formatCount(data.getHeatValue()));
        TextView rankView = this.binding.levelTextView;
        // A null rank counts as 0, and any rank not above 0 shows as empty text. For example, rank
        // 3 gives "3", while rank 0 or null gives "".
        String rankText = String.format("%s", Arrays.copyOf(new Object[]{(data.getRank() != null ? data.getRank().intValue() : 0) > 0 ? data.getRank() : ""}, 1));
        Intrinsics.checkNotNullExpressionValue(rankText, "format(...)");
        rankView.setText(rankText);
    }
}
