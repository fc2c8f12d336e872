/*
 * Gives the widget adapter's ListAdapter its rules for matching old and new lists. An entry with
 * the same user id is the same item, and it is left as it is only when the VelneVexWidget values
 * are equal.
 */
package adapter2;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;

import com.melrinix.model.data.VelneVexWidget;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one shared, stateless callback for every VelneVexWidgetAdapter.
 */
public final class VelneVexWidgetDiff {
    @NonNull
    public static final VelneVexWidgetDiffCallback INSTANCE = new VelneVexWidgetDiffCallback();

    public static final VelneVexWidgetDiffCallback getDiffCallback() {
        return INSTANCE;
    }

    public static final class VelneVexWidgetDiffCallback extends DiffUtil.ItemCallback<VelneVexWidget> {
        @Override
        public boolean areContentsTheSame(VelneVexWidget oldItem, VelneVexWidget newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on VelneVexWidget equality, so a change in any field rebinds that row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(VelneVexWidget oldItem, VelneVexWidget newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the user id alone, the same key the adapter's selection map uses. A
            // selection therefore still applies after list updates to any item with that user id.
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }
    }
}
