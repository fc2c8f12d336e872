package ui.space.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SpaceInfo;

import d20.m0_2;

public final class SpaceFollowDiff {
    @z80.l_2
    public static final DiffUtil.ItemCallback<SpaceInfo> diffCallback = new DiffUtil.ItemCallback<SpaceInfo>() {
        @Override
        public boolean areItemsTheSame(SpaceInfo oldItem, SpaceInfo newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // Rows are matched by space id, so a space whose name or cover changed is updated in
            // place instead of removed and reinserted.
            return m0_2.g(oldItem.getSpaceId(), newItem.getSpaceId());
        }

        @Override
        public boolean areContentsTheSame(SpaceInfo oldItem, SpaceInfo newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // Contents use whole-object equality, so a change to any field rebinds the row.
            return m0_2.g(oldItem, newItem);
        }
    };

    @z80.l_2
    public static DiffUtil.ItemCallback<SpaceInfo> getDiffCallback() {
        return diffCallback;
    }
}
