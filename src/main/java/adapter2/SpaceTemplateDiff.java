/*
 * Provides one shared DiffUtil item callback for the template list. Two templates are the same
 * item when their sale ids match, and unchanged only when their AvatarSale values are fully equal,
 * which decides whether a row is rebound.
 */
package adapter2;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;

import com.melrinix.model.data.AvatarSale;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceTemplateDiff {
    @NonNull
    public static final SpaceTemplateDiffCallback INSTANCE = new SpaceTemplateDiffCallback();

    public static final SpaceTemplateDiffCallback getDiffCallback() {
        return INSTANCE;
    }

    public static final class SpaceTemplateDiffCallback extends DiffUtil.ItemCallback<AvatarSale> {
        @Override
        public boolean areContentsTheSame(AvatarSale oldItem, AvatarSale newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(AvatarSale oldItem, AvatarSale newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null sale ids compare equal to each other, so templates that both lack an id are
            // matched as one item.
            return Intrinsics.areEqual(oldItem.getSaleId(), newItem.getSaleId());
        }
    }
}
