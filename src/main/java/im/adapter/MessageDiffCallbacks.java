/*
 * Provides two shared DiffUtil item callbacks: one for MessageMoreData entries and one for plain
 * strings. Each callback is a single static instance that is reused by every caller.
 */
package im.adapter;

import androidx.recyclerview.widget.DiffUtil;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MessageDiffCallbacks {

    public static final DiffUtil.ItemCallback<MessageMoreData> ITEM_CALLBACK =
            new DiffUtil.ItemCallback<MessageMoreData>() {
                @Override
                public boolean areContentsTheSame(MessageMoreData oldItem, MessageMoreData newItem) {
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(MessageMoreData oldItem, MessageMoreData newItem) {
                    // Two entries with the same type value count as the same item. DiffUtil then
                    // calls areContentsTheSame to decide whether to rebind the row, using equals
                    // on the whole object.
                    return oldItem.getTypeValue() == newItem.getTypeValue();
                }
            };

    public static final DiffUtil.ItemCallback<MessageMoreData> getItemCallback() {
        return ITEM_CALLBACK;
    }

    @NotNull
    public static final MessageDiffCallback diffCallback = new MessageDiffCallback();

    public static final MessageDiffCallback getDiffCallback() {
        return diffCallback;
    }

    public static final class MessageDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            // Strings use equality for both identity and contents, so a changed string counts as a
            // removal plus an insertion, not an update.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
