/*
 * Tells ListAdapter how to match GiftMicInfo entries between an old and a new list: identity by
 * mic position, content by full equality.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.GiftMicInfo;
import com.melrinix.model.data.RoomMicInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftMicDiff {
    @NotNull
    public static final DiffUtil.ItemCallback<GiftMicInfo> callback = new DiffUtil.ItemCallback<GiftMicInfo>() {
        @Override
        public boolean areItemsTheSame(GiftMicInfo oldItem, GiftMicInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            RoomMicInfo oldMicInfo = oldItem.getMicInfo();
            Integer oldPosition;
            if (oldMicInfo != null) {
                oldPosition = oldMicInfo.getMicPosition();
            } else {
                oldPosition = null;
            }

            RoomMicInfo newMicInfo = newItem.getMicInfo();
            Integer newPosition;
            if (newMicInfo != null) {
                newPosition = newMicInfo.getMicPosition();
            } else {
                newPosition = null;
            }

            return Intrinsics.areEqual(oldPosition, newPosition);
        }

        @Override
        public boolean areContentsTheSame(GiftMicInfo oldItem, GiftMicInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * One shared callback instance serves every GiftMicAdapter.
     */
    @NotNull
    public static final DiffUtil.ItemCallback<GiftMicInfo> getCallback() {
        return callback;
    }
}
