/*
 * Shows voice room cards in a RecyclerView through ListAdapter and creates each view holder from a
 * view binding. Clicks go to the onClickItem callback with the room and the card item looked up by
 * the room owner's user id. A full bind goes to the holder's bindData, while the integer payloads
 * 1901, 1902 and 1903 refresh only the match title, the lock icon or the extra info. The scroll
 * listener is handed to every holder this adapter creates.
 */
package app.lantaren.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.media.ViewExtensionsKt;
import app.ripple.RippleScrollListener;
import app.garratia.ShapeHelper;

import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.LantaRenData;
import com.melrinix.voicecall.bean.CardItem;
import com.melrinix.voicecall.databinding.LayoutLantaRenListItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Voice room list built on ListAdapter. Submitted lists are diffed with the LantaRenData diff
 * callback, so rows that did not change are not bound again.
 */
public final class LantaRenListAdapter extends ListAdapter<LantaRenData, LantaRenListViewHolder> {

    @NotNull
    public final Function2<LantaRenData, CardItem, Unit> onClickItem;
    @NotNull
    public final RippleScrollListener scrollListener;

    @SuppressWarnings("unchecked")
    public LantaRenListAdapter(@NotNull Function2<? super LantaRenData, ? super CardItem, Unit> onClickItem, @NotNull RippleScrollListener scrollListener) {
        super(LantaRenData.Companion.getDiffCallback());
        this.onClickItem = (Function2<LantaRenData, CardItem, Unit>) onClickItem;
        this.scrollListener = scrollListener;
    }

    @Override
    public void onBindViewHolder(@NotNull LantaRenListViewHolder holder, int position) {
        LantaRenData item = getItem(position);
        holder.bindData(item);
    }

    @Override
    public void onBindViewHolder(@NotNull LantaRenListViewHolder holder, int position, @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind, and the base class then routes it to the
        // two-argument onBindViewHolder and so to bindData.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // 处理局部更新
        for (Object payload : payloads) {
            // Each payload must equal the boxed Integer. Several payloads can arrive together and
            // each runs its own partial bind, while an unknown payload is ignored and leaves the
            // row as it was.
            if (Intrinsics.areEqual(payload, 1901)) {
                LantaRenData item = getItem(position);
                holder.bindMatchTitle(item);
            } else if (Intrinsics.areEqual(payload, 1902)) {
                LantaRenData item = getItem(position);
                holder.bindLockIcon(item);
            } else if (Intrinsics.areEqual(payload, 1903)) {
                LantaRenData item = getItem(position);
                holder.bindExtraInfo(item);
            }
        }
    }

    @Override
    @NotNull
    public LantaRenListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutLantaRenListItemBinding binding = LayoutLantaRenListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
        );

        final LantaRenListViewHolder holder = new LantaRenListViewHolder(binding, scrollListener);
        // The listener is attached once per holder, so it reads the holder's current adapter
        // position at click time instead of capturing a position.
        ViewExtensionsKt.setDebouncedClick(binding.getRoot(), 0L, (Function1<ConstraintLayout, Unit>) it -> {
            int position = holder.getBindingAdapterPosition();
            // A negative position (RecyclerView.NO_POSITION) means the holder is no longer bound,
            // for example while it is being removed, and the click is dropped.
            if (position >= 0) {
                LantaRenData item = getItem(position);
                UserInfo owner = getItem(position).getOwner();
                String userId = owner != null ? owner.getUserId() : null;
                // A room with no owner, or an owner with no id, looks up its card item with an
                // empty id.
                if (userId == null) {
                    userId = "";
                }
                onClickItem.invoke(item, ShapeHelper.instance.findCardItemByUserId(userId));
            }
            return Unit.INSTANCE;
        }, 1, null);
        return holder;
    }
}
