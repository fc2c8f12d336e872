/*
 * Shows a list of IMFriend rows and reports taps on them. The adapter holds the caller's list
 * itself, not a copy, so changes made to it show up only after the caller notifies the adapter. A
 * change notified with CHANGE_PAYLOAD rebinds just the checkbox through bindCheckbox. A change
 * with no payload rebinds the whole row through bind. Taps call onClickItem with the friend and
 * its current position.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.melrinix.model.im.IMFriend;
import com.garvidor.netease_im_ui.databinding.LayoutLanveVelItemBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nLanveVelAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LanveVelAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/LanveVelAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,64:1\n1869#2,2:65\n*S KotlinDebug\n*F\n+ 1 LanveVelAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/LanveVelAdapter\n*L\n42#1:65,2\n*E\n"})
public final class LanveVelAdapter extends RecyclerView.Adapter<LanveVelViewHolder> {
    // Must be sent as a boxed Integer, because the payload check compares with equals, so 12L or
    // the string "12" would not match.
    public static final int CHANGE_PAYLOAD = 12;
    public static final @NotNull LanveVelAdapterCompanion Companion = new LanveVelAdapterCompanion(null);
    // The same list instance the caller passed in. getItemCount, binding and clicks all index into
    // it directly.
    public final @NotNull List<IMFriend> friends;
    public final @NotNull Function2<IMFriend, Integer, Unit> onClickItem;

    public final @NotNull List<IMFriend> getFriends() {
        return this.friends;
    }

    public LanveVelAdapter(@NotNull List<IMFriend> list, @NotNull Function2<? super IMFriend, ? super Integer, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.friends = list;
        this.onClickItem = (Function2<IMFriend, Integer, Unit>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public void onBindViewHolder(@NotNull LanveVelViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.friends.get(position));
    }

    @Override
    public void onBindViewHolder(@NotNull LanveVelViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, and super hands it on to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // Payload 12 only refreshes the checkbox
        Iterator<Object> it = payloads.iterator();
        while (it.hasNext()) {
            // Payloads other than 12 are ignored, so a row changed with only such payloads is not
            // redrawn at all. If 12 appears twice after merged notifications, bindCheckbox runs
            // twice.
            if (Intrinsics.areEqual(it.next(), 12)) {
                holder.bindCheckbox(this.friends.get(position));
            }
        }
    }

    @Override
    public @NotNull LanveVelViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutLanveVelItemBinding layoutLanveVelItemBindingInflate = LayoutLanveVelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutLanveVelItemBindingInflate, "inflate(...)");
        final LanveVelViewHolder lanveVelViewHolder = new LanveVelViewHolder(layoutLanveVelItemBindingInflate);
        layoutLanveVelItemBindingInflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read at tap time so the index stays right after inserts or removals. -1 means
                // the holder is no longer bound.
                int iAdapterPosition = lanveVelViewHolder.getBindingAdapterPosition();
                if (iAdapterPosition < 0) {
                    return;
                }
                LanveVelAdapter.this.onClickItem.invoke(LanveVelAdapter.this.friends.get(iAdapterPosition), Integer.valueOf(iAdapterPosition));
            }
        });
        return lanveVelViewHolder;
    }

    // Holds no members and only backs the static Companion field.
    public static final class LanveVelAdapterCompanion {
        public LanveVelAdapterCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public LanveVelAdapterCompanion() {
        }
    }
}
