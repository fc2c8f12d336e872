/*
 * Supplies one shared DiffUtil item callback for SocialContent lists. Two items count as the same
 * row when their message ids are equal, and as unchanged only when the whole objects compare
 * equal.
 */
package social.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SocialContent;

import kotlin.jvm.internal.Intrinsics;

public final class SocialContentDiff {

    public static final DiffUtil.ItemCallback<SocialContent> diffCallback = new DiffUtil.ItemCallback<SocialContent>() {
        @Override
        public boolean areContentsTheSame(SocialContent oldItem, SocialContent newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SocialContent oldItem, SocialContent newItem) {
            return Intrinsics.areEqual(oldItem.getMessageId(), newItem.getMessageId());
        }
    };

    public static final DiffUtil.ItemCallback<SocialContent> getDiffCallback() {
        return diffCallback;
    }
}
