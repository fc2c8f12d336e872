package adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.melrinix.model.data.HomeActivityData;

import d20.Intrinsics;
import z80.NotNull;

/**
 * Diff rules keyed on the title. One check compares whole items and the other compares only
 * titles. Two activities with the same title therefore count as one row, which is updated in
 * place.
 */
public final class HomeActivityCallbacks {

    @NotNull
    public static final DiffUtil.ItemCallback<HomeActivityData> itemCallback = new DiffUtil.ItemCallback<HomeActivityData>() {
        @Override
        public boolean a(HomeActivityData oldItem, HomeActivityData newItem) {
            Intrinsics.p(oldItem, "oldItem");
            Intrinsics.p(newItem, "newItem");
            return Intrinsics.g(oldItem, newItem);
        }

        @Override
        public boolean b(HomeActivityData oldItem, HomeActivityData newItem) {
            Intrinsics.p(oldItem, "oldItem");
            Intrinsics.p(newItem, "newItem");
            return Intrinsics.g(oldItem.getTitle(), newItem.getTitle());
        }
    };

    public static final DiffUtil.ItemCallback<HomeActivityData> getItemCallback() {
        return itemCallback;
    }
}
