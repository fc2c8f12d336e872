/*
 * Supplies the DiffUtil rules that ListAdapter uses to compare an old SpaceMember list with a new
 * one. Two rows are the same member when their userId values match, and a row is redrawn unless
 * the old and new objects are equal.
 */
package ui.space.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SpaceMember;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceMemberDiff {
    @org.jetbrains.annotations.NotNull
    public static final DiffUtil.ItemCallback<SpaceMember> diffCallback = new DiffUtil.ItemCallback<SpaceMember>() {
        @Override
        public boolean areItemsTheSame(SpaceMember oldItem, SpaceMember newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two members that both have a null userId compare as the same row.
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(SpaceMember oldItem, SpaceMember newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    @org.jetbrains.annotations.NotNull
    public static DiffUtil.ItemCallback<SpaceMember> getDiffCallback() {
        return diffCallback;
    }
}
