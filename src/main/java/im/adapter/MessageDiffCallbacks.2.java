package im.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageDiffCallbacks {
    @NotNull
    public static final MessageDiffCallback diffCallback = new MessageDiffCallback();

    public static final MessageDiffCallback getDiffCallback() {
        return diffCallback;
    }

    /**
     * Identity and contents both use plain string equality, and areEqual also accepts nulls. Any
     * text change therefore counts as a remove plus an insert, not an in-place change.
     */
    public static final class MessageDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
