package im.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class MessageDiffCallbacks {

    /**
     * A single shared callback instance; getItemCallback returns this same object, so it must hold
     * no per-list state.
     */
    public static final DiffUtil.ItemCallback<MessageMoreData> ITEM_CALLBACK =
            new DiffUtil.ItemCallback<MessageMoreData>() {
                @Override
                public boolean a(MessageMoreData oldItem, MessageMoreData newItem) {
                    // Compares whole items by equals; two null items count as equal here.
                    return Objects.equals(oldItem, newItem);
                }

                @Override
                public boolean b(MessageMoreData oldItem, MessageMoreData newItem) {
                    // Only the type values are compared, so items of the same type match here
                    // whatever their other fields.
                    return oldItem.getTypeValue() == newItem.getTypeValue();
                }
            };

    public static final DiffUtil.ItemCallback<MessageMoreData> getItemCallback() {
        return ITEM_CALLBACK;
    }
}
