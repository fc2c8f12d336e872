package ui.space.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SpaceMember;

import d20.m0_2;

public final class SpaceMemberDiff {
    @z80.l_2
    public static final DiffUtil.ItemCallback<SpaceMember> diffCallback = new DiffUtil.ItemCallback<SpaceMember>() {
        @Override
        public boolean areItemsTheSame(SpaceMember oldItem, SpaceMember newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // Rows are matched by user id, so a member whose role or name changes keeps the same
            // row.
            return m0_2.g(oldItem.getUserId(), newItem.getUserId());
        }

        @Override
        public boolean areContentsTheSame(SpaceMember oldItem, SpaceMember newItem) {
            m0_2.p(oldItem, "oldItem");
            m0_2.p(newItem, "newItem");
            // Selection state lives in the adapter's checkedUserIds, not in SpaceMember. Check
            // changes therefore reach the row through payloads, not through this comparison.
            return m0_2.g(oldItem, newItem);
        }
    };

    @z80.l_2
    public static DiffUtil.ItemCallback<SpaceMember> getDiffCallback() {
        return diffCallback;
    }
}
