/*
 * Shows emojis in a ListAdapter that diffs lists with IMEmoji's own callback; a click on a row
 * hands that row's emoji to the onClick function given at construction.
 */
package app.lantaren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.im.IMEmoji;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageEmojiAdapter extends ListAdapter<IMEmoji, MessageEmojiViewHolder> {

    public final @NonNull Function1<IMEmoji, Unit> onClick;

    public MessageEmojiAdapter(@NonNull Function1<? super IMEmoji, Unit> onClick) {
        super(IMEmoji.Companion.getDiffCallback());
        // The cast is unchecked, but any function accepting a supertype of IMEmoji can take an
        // IMEmoji.
        this.onClick = (Function1<IMEmoji, Unit>) onClick;
    }

    public static void onItemClick(MessageEmojiViewHolder holder, MessageEmojiAdapter messageEmojiAdapter, View view) {
        // The position is read at click time, so it follows list updates made since the holder was
        // created; a negative value means the holder has no current item and the click is dropped.
        int pos = holder.getBindingAdapterPosition();
        if (pos < 0)
            return;
        messageEmojiAdapter.onClick.invoke(messageEmojiAdapter.getItem(pos));

    }

    @Override
    public void onBindViewHolder(@NonNull MessageEmojiViewHolder holder, int position) {
        if (position < 0)
            return;
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public MessageEmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutImMoreEmojiBinding binding = LayoutImMoreEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MessageEmojiViewHolder holder = new MessageEmojiViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> onItemClick(holder, this, v));
        return holder;
    }
}
