/*
 * Lists emoji categories and tracks a single selected entry by its position. Clicking a row
 * records its position in selectedPosition and passes the item to onClick. It then notifies every
 * row with payload 12. The payload overload of onBindViewHolder handles that by only toggling each
 * row's selected background, without a full rebind. List diffs use the callback supplied by
 * IMEmojiClassify.
 */
package app.lantaren.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.im.IMEmojiClassify;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiClassifyItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

/**
 * @Class: MessageEmojiClassifyAdapter
 * @Description: 表情分类适配器
 */
public final class MessageEmojiClassifyAdapter extends ListAdapter<IMEmojiClassify, MessageEmojiClassifyViewHolder> {

    @NonNull
    public final Function1<IMEmojiClassify, Unit> onClick;

    /**
     * Starting at 0 highlights the first category before any click. The value is a plain index and
     * is not shifted when a new list is submitted.
     */
    public int selectedPosition = 0;

    public MessageEmojiClassifyAdapter(@NonNull Function1<? super IMEmojiClassify, Unit> onClick) {
        super(IMEmojiClassify.Companion.getDiffCallback());
        this.onClick = (Function1<IMEmojiClassify, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageEmojiClassifyViewHolder holder, int position) {
        if (position < 0) return;
        IMEmojiClassify item = getItem(position);
        // The selected flag is computed by comparing this row's position with selectedPosition at
        // bind time.
        holder.bind(item, selectedPosition == position);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageEmojiClassifyViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, super falls through to the two-argument overload for a full bind.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            // Objects.equals compares against the autoboxed Integer 12, the same payload the click
            // handler sends. Any other payload is ignored.
            if (Objects.equals(payload, 12)) {
                holder.setLayoutBgVisible(position == selectedPosition);
            }
        }
    }

    @NonNull
    @Override
    public MessageEmojiClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutImMoreEmojiClassifyItemBinding binding = LayoutImMoreEmojiClassifyItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        MessageEmojiClassifyViewHolder holder = new MessageEmojiClassifyViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is not bound to
            // a position, so such clicks do nothing.
            if (bindingAdapterPosition < 0) return;
            selectedPosition = bindingAdapterPosition;
            onClick.invoke(getItem(bindingAdapterPosition));
            // Notifying the full range lets the previously selected row clear its background while
            // the new one sets it.
            notifyItemRangeChanged(0, getItemCount(), 12);
        });
        return holder;
    }

}
