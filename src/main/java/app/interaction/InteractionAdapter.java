/*
 * Shows a list of social interaction entries in a RecyclerView, keeping the list through
 * ListAdapter and diffing it with the shared callback from InteractionDiffCallbacks.
 * onCreateViewHolder inflates each row and attaches row and avatar click listeners. Those
 * listeners find the item from the holder's current position and pass it, or the publisher's user
 * id, to the two callbacks given at construction. A full bind hands the whole item to the holder,
 * while a bind carrying payload 12 only refreshes the holder's unread state.
 */
package app.interaction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.melrinix.model.data.SocialInteractionData;
import com.melrinix.model.data.SocialInteractionOutput;
import com.melrinix.model.data.SocialPublishUser;
import com.garvidor.netease_im_ui.databinding.LayoutInteractionItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nInteractionAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InteractionAdapter.kt\ncom/wallace/netease_im_ui/ui/im/interaction/InteractionAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,191:1\n1869#2,2:192\n*S KotlinDebug\n*F\n+ 1 InteractionAdapter.kt\ncom/wallace/netease_im_ui/ui/im/interaction/InteractionAdapter\n*L\n47#1:192,2\n*E\n"})
public final class InteractionAdapter extends ListAdapter<SocialInteractionOutput, InteractionViewHolder> {
    // Receives the tapped row's item and is fixed at construction.
    @NotNull
    public final Function1<SocialInteractionOutput, Unit> onClickItem;

    // Receives the publisher's user id from a tapped avatar, or null when the item has no social
    // data or no publish user.
    @NotNull
    public final Function1<String, Unit> onClickAvatar;

    public InteractionAdapter(@NotNull Function1<? super SocialInteractionOutput, Unit> onClickItem, @NotNull Function1<? super String, Unit> onClickAvatar) {
        super(InteractionDiffCallbacks.getCallback());
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onClickAvatar, "onClickAvatar");
        this.onClickItem = (Function1<SocialInteractionOutput, Unit>) onClickItem;
        this.onClickAvatar = (Function1<String, Unit>) onClickAvatar;
    }

    @Override
    public void onBindViewHolder(@NotNull InteractionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A negative position skips binding, so getItem is never called with an index below zero.
        if (position < 0) {
            return;
        }
        SocialInteractionOutput item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(@NotNull InteractionViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads, the base adapter falls back to the two-argument full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads other than 12 are ignored, so a non-empty list without 12 leaves the row
            // unchanged, and each 12 in the list repeats the same unread refresh.
            for (Object payload : payloads) {
                // Payload 12 is sent when only the viewed state changed
                if (Intrinsics.areEqual(payload, 12)) {
                    SocialInteractionOutput item = this.getItem(position);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
                    holder.updateUnreadState(item);
                }
            }
        }
    }

    @Override
    @NotNull
    public InteractionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInteractionItemBinding binding = LayoutInteractionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        InteractionViewHolder holder = new InteractionViewHolder(binding);
        // Listeners are set once per holder and read the position at click time, so a recycled
        // holder reports the item it currently shows.
        binding.getRoot().setOnClickListener((v -> InteractionAdapter.handleItemClick(holder, this, v)));
        binding.avatar.setOnClickListener((v -> InteractionAdapter.handleAvatarClick(holder, this, v)));
        return holder;
    }

    public static final void handleItemClick(InteractionViewHolder holder, InteractionAdapter adapter, View v) {
        // A negative value (RecyclerView.NO_POSITION) means the holder has no adapter position,
        // for example during a pending update, so the click is dropped.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        SocialInteractionOutput item = adapter.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        adapter.onClickItem.invoke(item);
    }

    public static final void handleAvatarClick(InteractionViewHolder holder, InteractionAdapter adapter, View v) {
        String userId;
        SocialPublishUser publishUser;
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        // Unlike the row click, this callback still runs when no id can be found and receives
        // null.
        Function1<String, Unit> callback = adapter.onClickAvatar;
        SocialInteractionOutput item = adapter.getItem(position);
        SocialInteractionData socialData = item.getSocialData();
        if (socialData != null && (publishUser = socialData.getPublishUserInfo()) != null) {
            userId = publishUser.getUserId();
        } else {
            userId = null;
        }
        callback.invoke(userId);
    }
}
