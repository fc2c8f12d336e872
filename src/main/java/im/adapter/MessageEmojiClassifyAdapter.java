/*
 * Shows emoji categories as a selectable strip and tracks one selected position. A tap on a row
 * stores its position in selectedPosition, hands that category to onClick, then asks every row to
 * rebind with payload 12. The payload overload of onBindViewHolder then only toggles each row's
 * background. A full bind, with empty payloads, goes through the plain overload, which passes the
 * selection flag to bind. Item data and diffing come from ListAdapter with the category's own
 * DIFF_CALLBACK.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.im.IMEmojiClassify;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiClassifyItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nMessageEmojiClassifyAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageEmojiClassifyAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiClassifyAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,59:1\n1869#2,2:60\n*S KotlinDebug\n*F\n+ 1 MessageEmojiClassifyAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/MessageEmojiClassifyAdapter\n*L\n41#1:60,2\n*E\n"})
public final class MessageEmojiClassifyAdapter extends ListAdapter<IMEmojiClassify, EmojiClassifyViewHolder> {

    @NotNull
    public final Function1<IMEmojiClassify, Unit> onClick;

    // Starts at 0, so the first category shows as selected before any tap. Nothing here moves it
    // when the list is replaced, so after submitList it still points at the same index.
    public int selectedPosition;

    public MessageEmojiClassifyAdapter(@NotNull Function1<? super IMEmojiClassify, Unit> function1) {
        super(IMEmojiClassify.Companion.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(function1, "onClick");
        this.onClick = (Function1<IMEmojiClassify, Unit>) function1;
    }

    @Override
    public void onBindViewHolder(@NotNull EmojiClassifyViewHolder emojiClassifyViewHolder, int i) {
        Intrinsics.checkNotNullParameter(emojiClassifyViewHolder, "holder");
        if (i < 0) {
            return;
        }
        IMEmojiClassify item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        emojiClassifyViewHolder.bind(item, this.selectedPosition == i);
    }

    @Override
    @NotNull
    public EmojiClassifyViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutImMoreEmojiClassifyItemBinding inflate = LayoutImMoreEmojiClassifyItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        EmojiClassifyViewHolder emojiClassifyViewHolder = new EmojiClassifyViewHolder(inflate);
        inflate.getRoot().setOnClickListener(view -> onItemClick(emojiClassifyViewHolder, this, view));

        return emojiClassifyViewHolder;
    }

    public static final void onItemClick(EmojiClassifyViewHolder emojiClassifyViewHolder, MessageEmojiClassifyAdapter messageEmojiClassifyAdapter, View view) {
        int bindingAdapterPosition = emojiClassifyViewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        // The position is stored before the callback and the rebind so both see the new selection.
        // Example: with row 0 selected, tapping row 3 stores 3, then the rebind over all rows
        // hides row 0's background and shows row 3's.
        messageEmojiClassifyAdapter.selectedPosition = bindingAdapterPosition;
        IMEmojiClassify item = messageEmojiClassifyAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        messageEmojiClassifyAdapter.onClick.invoke(item);
        messageEmojiClassifyAdapter.notifyItemRangeChanged(0, messageEmojiClassifyAdapter.getItemCount(), 12);
    }

    @Override
    public void onBindViewHolder(@NotNull EmojiClassifyViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payload a full bind is needed, since the holder may now be showing a different
        // item; super routes to the two-argument overload above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object obj : payloads) {
            // Each payload is checked in turn; any value other than 12 leaves the row unchanged.
            if (Intrinsics.areEqual(obj, 12)) {
                holder.setBackgroundVisible(position == this.selectedPosition);
            }
        }
    }
}
