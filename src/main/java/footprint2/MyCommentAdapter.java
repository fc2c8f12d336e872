/*
 * Feeds a RecyclerView list of NoteMyCommentItem rows and diffs list updates with the item type's
 * shared diff callback. Each row is inflated from LayoutInteractionItemBinding and drawn by
 * MyCommentViewHolder.bind. Two click listeners are attached once per holder when it is created.
 * Because of that, they look up the row's current item at tap time instead of capturing the item
 * that was bound when the holder was made.
 */
package footprint2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

import com.melrinix.model.data.NoteData;
import com.melrinix.model.data.NoteMyCommentItem;
import com.melrinix.model.data.SocialPublishUser;
import com.garvidor.netease_im_ui.databinding.LayoutInteractionItemBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MyCommentAdapter extends ListAdapter<NoteMyCommentItem, MyCommentViewHolder> {

    @NotNull
    public final Function1<NoteMyCommentItem, Unit> onItemClick;

    @NotNull
    public final Function1<String, Unit> onAvatarClick;

    public MyCommentAdapter(@NotNull Function1<? super NoteMyCommentItem, Unit> onClickItem, @NotNull Function1<? super String, Unit> onClickAvatar) {
        super(NoteMyCommentItem.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickAvatar, "onClickAvatar");
        // The casts only narrow the wildcard parameter types. The callbacks are kept as given and
        // are invoked from the listeners below and from bind.
        this.onItemClick = (Function1<NoteMyCommentItem, Unit>) onClickItem;
        this.onAvatarClick = (Function1<String, Unit>) onClickAvatar;
    }

    @NotNull
    @Override
    public MyCommentViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        LayoutInteractionItemBinding inflate = LayoutInteractionItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MyCommentViewHolder holder = new MyCommentViewHolder(inflate);
        inflate.getRoot().setOnClickListener(v -> {
            // A negative position (RecyclerView.NO_POSITION) means the holder is no longer tied to
            // an adapter row, for example while it is being removed. The tap is ignored so getItem
            // never receives an invalid index.
            int position = holder.getBindingAdapterPosition();
            if (position < 0) {
                return;
            }
            onItemClick.invoke(getItem(position));
        });
        inflate.ivLayoutAvatar.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position < 0) {
                return;
            }
            NoteData note = getItem(position).getNote();
            SocialPublishUser publisher = note != null ? note.getPublisher() : null;
            // Passes null when the item has no note or the note has no publisher, so the callback
            // must accept a null user id.
            onAvatarClick.invoke(publisher != null ? publisher.getUserId() : null);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull MyCommentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (position < 0) {
            return;
        }
        NoteMyCommentItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item, onAvatarClick);
    }

}
