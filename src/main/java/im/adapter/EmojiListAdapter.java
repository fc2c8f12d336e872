/*
 * Shows a list of emoji items in a RecyclerView and reports taps on them. Updates are diffed with
 * the emoji type's diff callback. Each row is inflated from the emoji layout and wrapped in an
 * EmojiListViewHolder, which onBindViewHolder fills through bind. A tap on a row's root view goes
 * through onItemClick, which looks up the holder's current position and passes that item to the
 * onClick function given at construction.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.im.IMEmoji;
import com.garvidor.netease_im_ui.databinding.LayoutImMoreEmojiBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmojiListAdapter extends ListAdapter<IMEmoji, EmojiListViewHolder> {
    /**
     * Called with the tapped emoji; its return value is ignored.
     */
    public final Function1<IMEmoji, Unit> onClick;

    @SuppressWarnings("unchecked")
    public EmojiListAdapter(@NotNull Function1<? super IMEmoji, Unit> onClick) {
        super(IMEmoji.Companion.getDIFF_CALLBACK());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The cast narrows a consumer of any supertype of IMEmoji to the field's exact type, and
        // calling it with an IMEmoji is still valid.
        this.onClick = (Function1<IMEmoji, Unit>) onClick;
    }

    /**
     * Reads the position at tap time rather than capturing it at creation, because holders are
     * reused for different rows. A negative result, such as RecyclerView.NO_POSITION while a row
     * is being removed, drops the tap.
     */
    public static final void onItemClick(EmojiListViewHolder viewHolder, EmojiListAdapter adapter, View view) {
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            Function1<IMEmoji, Unit> function1 = adapter.onClick;
            IMEmoji item = adapter.getItem(adapterPosition);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            function1.invoke(item);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull EmojiListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (position >= 0) {
            IMEmoji item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            holder.bind(item);
        }
    }

    @Override
    @NotNull
    public EmojiListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutImMoreEmojiBinding binding = LayoutImMoreEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final EmojiListViewHolder viewHolder = new EmojiListViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                EmojiListAdapter.onItemClick(viewHolder, EmojiListAdapter.this, view);
            }
        });
        return viewHolder;
    }
}
