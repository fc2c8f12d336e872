/*
 * Provides the DiffUtil callback for HomeActivityData lists, matching rows by title and comparing
 * matched rows with equals.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.HomeActivityData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HomeActivityCallbacks {

    @NotNull
    public static final DiffUtil.ItemCallback<HomeActivityData> itemCallback = new DiffUtil.ItemCallback<HomeActivityData>() {
        @Override
        public boolean areContentsTheSame(HomeActivityData oldItem, HomeActivityData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Matched rows are redrawn only when HomeActivityData's equals reports a difference.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(HomeActivityData oldItem, HomeActivityData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The title is the row identity. Two items with the same title are treated as one row,
            // and a renamed item is treated as a removal plus an insert rather than an update in
            // place.
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public static final DiffUtil.ItemCallback<HomeActivityData> getItemCallback() {
        return itemCallback;
    }
}
