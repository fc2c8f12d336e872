/*
 * Shows a list of IMFriend entries in a RecyclerView. ListAdapter works out row changes using the
 * diff callback from IMFriend's companion. Each row is inflated from the friend-item binding and
 * wrapped in a FriendViewHolder, which fills it on bind. A tap on a row's statusText is turned
 * back into the friend at that row's current position and passed to the onClickInvite function
 * given at construction.
 */
package app.mahjong.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.im.IMFriend;
import com.melrinix.voicecall.databinding.LayoutMahjongFriendItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FriendInviteAdapter extends ListAdapter<IMFriend, FriendViewHolder> {
    @NotNull
    public final Function1<IMFriend, Unit> onClickInvite;

    public FriendInviteAdapter(@NotNull Function1<? super IMFriend, Unit> onClickInvite) {
        super(IMFriend.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onClickInvite, "onClickInvite");
        // Kept as a function over IMFriend. It only consumes its argument, so a function that
        // accepts a supertype of IMFriend works here.
        this.onClickInvite = (Function1<IMFriend, Unit>) onClickInvite;
    }

    public static final void onCreateViewHolder$lambda$2$lambda$1$handleItemClick(FriendViewHolder friendViewHolder, FriendInviteAdapter friendInviteAdapter, View view) {
        // The position is read at click time, not bind time, so the friend passed on matches the
        // list after any inserts or removals since the row was bound.
        int bindingAdapterPosition = friendViewHolder.getBindingAdapterPosition();
        // A negative position (RecyclerView.NO_POSITION) means the holder is no longer tied to an
        // item, for example while it is being removed, so the click is dropped.
        if (bindingAdapterPosition < 0) {
            return;
        }
        Function1 onClickInvite = friendInviteAdapter.onClickInvite;
        Object item = friendInviteAdapter.getItem(bindingAdapterPosition);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        onClickInvite.invoke(item);
    }

    @Override
    public void onBindViewHolder(@NotNull FriendViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((IMFriend) item);
    }

    @Override
    @NotNull
    public FriendViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutMahjongFriendItemBinding binding = LayoutMahjongFriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        FriendViewHolder friendViewHolder = new FriendViewHolder(binding);
        // The listener is set once per created holder, not on each bind, and only on statusText,
        // so taps elsewhere on the row do not invite.
        binding.statusText.setOnClickListener(view -> onCreateViewHolder$lambda$2$lambda$1$handleItemClick(friendViewHolder, this, view));
        return friendViewHolder;
    }
}
