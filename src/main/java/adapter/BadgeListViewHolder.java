/*
 * Fills one badge row from a BadgeLevel. bind sets the name and the locked or unlocked icon, then
 * delegates to bindStatus. bindStatus is also called alone for payload refreshes, so it must set
 * every status view itself. In worn mode the row shows worn markers; otherwise it shows a
 * "(current/target unit)" progress label.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.push2.ExtensionsKt;

import com.melrinix.map.databinding.LayoutBadgeItemBinding;
import com.melrinix.model.data.BadgeLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nBadgePageAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,222:1\n278#2,2:223\n257#2,2:225\n257#2,2:227\n257#2,2:229\n257#2,2:231\n257#2,2:233\n*S KotlinDebug\n*F\n+ 1 BadgePageAdapter.kt\ncom/melrinix/map/adapter/BadgeListViewHolder\n*L\n205#1:223,2\n206#1:225,2\n207#1:227,2\n209#1:229,2\n210#1:231,2\n211#1:233,2\n*E\n")
public final class BadgeListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generated view binding for the row; its views are reused across items, so every bind path
     * sets each view it touches.
     */
    @org.jetbrains.annotations.NotNull
    public final LayoutBadgeItemBinding binding;
    /**
     * Same flag as the owning adapter; chooses the branch taken in bindStatus.
     */
    public final boolean wornMode;

    public BadgeListViewHolder(@org.jetbrains.annotations.NotNull LayoutBadgeItemBinding mBinding, boolean wornMode) {
        super(mBinding.getRoot());
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        this.binding = mBinding;
        this.wornMode = wornMode;
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces wornMode with false.
     */
    public BadgeListViewHolder(LayoutBadgeItemBinding binding, boolean wornMode, int mask, DefaultConstructorMarker marker) {
        this(binding, (mask & 2) != 0 ? false : wornMode);
    }

    public final void bind(@org.jetbrains.annotations.NotNull BadgeLevel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null name becomes an empty string so a recycled row never keeps the previous item's
        // name.
        this.binding.textView1.setText(item.getName() == null ? "" : item.getName());
        AppCompatImageView ivBadgeIcon = this.binding.appCompatImageView;
        Intrinsics.checkNotNullExpressionValue(ivBadgeIcon, "ivBadgeIcon");
        // Only an unlocked value of exactly true shows the normal icon; null or false show the
        // lock icon.
        ExtensionsKt.loadImage(ivBadgeIcon, Intrinsics.areEqual(item.getUnlocked(), true) ? item.getIcon() : item.getLockIcon());
        bindStatus(item);
    }

    /**
     * Sets all three status views on both branches, so switching a row between items never leaves
     * stale visibility.
     */
    public final void bindStatus(@org.jetbrains.annotations.NotNull BadgeLevel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (this.wornMode) {
            View tvBadgeWearState = this.binding.imageView1;
            Intrinsics.checkNotNullExpressionValue(tvBadgeWearState, "tvBadgeWearState");
            // The wear-state view becomes INVISIBLE rather than GONE, keeping its space so the
            // layout does not shift when worn toggles; the check mark collapses fully.
            tvBadgeWearState.setVisibility(Intrinsics.areEqual(item.getWorn(), true) ? View.VISIBLE : View.INVISIBLE);
            View ivBadgeChecked = this.binding.imageView2;
            Intrinsics.checkNotNullExpressionValue(ivBadgeChecked, "ivBadgeChecked");
            ivBadgeChecked.setVisibility(Intrinsics.areEqual(item.getWorn(), true) ? View.VISIBLE : View.GONE);
            TextView tvBadgeProgress = this.binding.textView2;
            Intrinsics.checkNotNullExpressionValue(tvBadgeProgress, "tvBadgeProgress");
            tvBadgeProgress.setVisibility(View.GONE);
            return;
        }
        // Outside worn mode both worn markers are removed from the layout.
        View tvBadgeWearState2 = this.binding.imageView1;
        Intrinsics.checkNotNullExpressionValue(tvBadgeWearState2, "tvBadgeWearState");
        tvBadgeWearState2.setVisibility(View.GONE);
        View ivBadgeChecked2 = this.binding.imageView2;
        Intrinsics.checkNotNullExpressionValue(ivBadgeChecked2, "ivBadgeChecked");
        ivBadgeChecked2.setVisibility(View.GONE);
        TextView tvBadgeProgress2 = this.binding.textView2;
        Intrinsics.checkNotNullExpressionValue(tvBadgeProgress2, "tvBadgeProgress");
        // This branch runs only when wornMode is false, so the progress label is always made
        // visible here.
        tvBadgeProgress2.setVisibility(this.wornMode ? View.GONE : View.VISIBLE);
        Integer currentProgress = item.getCurrentProgress();
        // Missing progress or threshold counts as 0; a missing next threshold falls back to the
        // current threshold.
        int cProgress = currentProgress != null ? currentProgress.intValue() : 0;
        Integer threshold = item.getThreshold();
        int tProgress = threshold != null ? threshold.intValue() : 0;
        Integer nextThreshold = item.getNextThreshold();
        int nextTProgress = nextThreshold != null ? nextThreshold.intValue() : tProgress;
        // Once progress passes the threshold, the next level's threshold becomes the target. E.g.
        // current 12, threshold 10, next 20, unit "km" gives "(12/20km)". Current 10 with
        // threshold 10 stays "(10/10km)". With no next threshold, current 12 and threshold 10 give
        // "(12/10km)".
        if (cProgress > tProgress) {
            TextView textView = this.binding.textView2;
            String progressUnit = item.getProgressUnit();
            textView.setText("(" + cProgress + "/" + nextTProgress + (progressUnit != null ? progressUnit : "") + ")");
            return;
        }
        TextView textView2 = this.binding.textView2;
        String progressUnit2 = item.getProgressUnit();
        textView2.setText("(" + cProgress + "/" + tProgress + (progressUnit2 != null ? progressUnit2 : "") + ")");
    }
}
