/*
 * Supplies the DiffUtil rules that ListAdapter uses to compare an old SpaceInfo list with a new
 * one. Two rows are the same space when their spaceId values match, and a row is redrawn unless
 * the old and new objects are equal.
 */
package ui.space.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SpaceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceFollowDiff {
    @org.jetbrains.annotations.NotNull
    public static final DiffUtil.ItemCallback<SpaceInfo> diffCallback = new DiffUtil.ItemCallback<SpaceInfo>() {
        @Override
        public boolean areItemsTheSame(SpaceInfo oldItem, SpaceInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual treats two null ids as equal, so two spaces that both lack a
            // spaceId count as the same row.
            return Intrinsics.areEqual(oldItem.getSpaceId(), newItem.getSpaceId());
        }

        @Override
        public boolean areContentsTheSame(SpaceInfo oldItem, SpaceInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @org.jetbrains.annotations.NotNull
    public static DiffUtil.ItemCallback<SpaceInfo> getDiffCallback() {
        return diffCallback;
    }
}
