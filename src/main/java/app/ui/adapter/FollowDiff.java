/*
 * Holds one shared DiffUtil.ItemCallback for ShareItem lists, exposed through a static getter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FollowDiff {
    /**
     * The callback keeps no state, so every caller of getDiffCallback gets this one instance.
     */
    @NotNull
    public static final DiffUtil.ItemCallback<ShareItem> diffCallback = new DiffUtil.ItemCallback<ShareItem>() {
        // Same contents when the items are equal
        @Override
        public boolean areContentsTheSame(ShareItem oldItem, ShareItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual delegates to ShareItem.equals once oldItem is known to be
            // non-null.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Same item when the ids match
        @Override
        public boolean areItemsTheSame(ShareItem oldItem, ShareItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Pairing is done by comparing getType results with ==, so DiffUtil treats two entries
            // of the same type as one entry and then checks them with areContentsTheSame.
            return oldItem.getType() == newItem.getType();
        }
    };

    @NotNull
    public static final DiffUtil.ItemCallback<ShareItem> getDiffCallback() {
        return diffCallback;
    }
}
