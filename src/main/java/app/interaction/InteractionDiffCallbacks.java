/*
 * Supplies the single shared DiffUtil item callback that InteractionAdapter passes to ListAdapter,
 * deciding row identity, content equality and the partial-update payload.
 */
package app.interaction;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.SocialInteractionOutput;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InteractionDiffCallbacks {
    @NotNull
    public static final DiffUtil.ItemCallback<SocialInteractionOutput> callback = new DiffUtil.ItemCallback<SocialInteractionOutput>() {
        @Override
        public boolean areContentsTheSame(SocialInteractionOutput oldItem, SocialInteractionOutput newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on the item's equals, so any field difference makes DiffUtil report a change
            // for that row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(SocialInteractionOutput oldItem, SocialInteractionOutput newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Entries with equal social ids count as the same row, so changed fields on the same
            // id become an update rather than a remove and insert.
            return Intrinsics.areEqual(oldItem.getSocialId(), newItem.getSocialId());
        }

        // DiffUtil asks for a payload only for same-id pairs whose contents differ.
        @Override
        public Object getChangePayload(SocialInteractionOutput oldItem, SocialInteractionOutput newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Payload 12 marks a change of the viewed state only
            if (!Intrinsics.areEqual(oldItem.isViewed(), newItem.isViewed())) {
                return 12;
            }
            // With an unchanged viewed flag, no payload is sent, the adapter receives an empty
            // payload list and does a full bind.
            return null;
        }
    };

    public static final DiffUtil.ItemCallback<SocialInteractionOutput> getCallback() {
        return callback;
    }

}
