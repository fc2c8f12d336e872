/*
 * Supplies the shared item callback the message list uses to compute updates between submitted
 * lists, where identity is the message id and content is whole-object equality.
 */
package app.message.system;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SystemMessageOutput;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SystemMessageDiff {
    @NotNull
    public static final DiffCallback diffCallback;

    /**
     * One stateless instance, created in the static initializer and shared by every adapter that
     * asks for it.
     */
    public static final DiffCallback getDiffCallback() {
        return diffCallback;
    }

    static {
        diffCallback = new DiffCallback();
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<SystemMessageOutput> {

        @Override
        public boolean areContentsTheSame(SystemMessageOutput oldItem, SystemMessageOutput newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SystemMessageOutput oldItem, SystemMessageOutput newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two messages whose ids are both null count as the same item.
            return Intrinsics.areEqual(oldItem.getSysMessageId(), newItem.getSysMessageId());
        }
    }
}
