/*
 * Supplies the shared DiffUtil callback that AvatarSale list adapters use to work out list
 * updates: rows are first matched by sale id, and matched rows are then compared as whole objects.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.AvatarSale;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AvatarSaleCallbacks {

    @NotNull
    public static final DiffUtil.ItemCallback<AvatarSale> itemCallback = new DiffUtil.ItemCallback<AvatarSale>() {
        @Override
        public boolean areContentsTheSame(AvatarSale oldItem, AvatarSale newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // A matched row is redrawn only when equals reports a difference, so AvatarSale's
            // equals decides what counts as a content change.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(AvatarSale oldItem, AvatarSale newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Sale id is the row identity, and two null ids count as equal, so sales without ids
            // are all treated as one row.
            return Intrinsics.areEqual(oldItem.getSaleId(), newItem.getSaleId());
        }
    };

    public static final DiffUtil.ItemCallback<AvatarSale> getItemCallback() {
        return itemCallback;
    }
}
