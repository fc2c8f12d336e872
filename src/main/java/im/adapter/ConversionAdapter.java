/*
 * Keeps a shared, mutable list of IMConversion rows for a RecyclerView. Each method that edits the
 * list locks on it and then sends the matching RecyclerView notify call. Most incoming updates
 * find rows by conversation id, then either replace a row in place or insert or move it to the
 * top. Pin state and room state are adjusted on the existing row objects. Partial updates carry an
 * Integer payload, so onBindViewHolder can refresh only the name, unread, or room-status part of a
 * row, or all three. Click listeners are attached once per holder and look up the row from the
 * holder's position at the moment of the click.
 */
package im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.media.Logger;
import app.ripple.RippleScrollListener;

import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.melrinix.model.im.IMConversion;
import com.melrinix.model.im.IMUserRoomStatus;
import com.garvidor.netease_im_ui.databinding.LayoutConversionBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nConversionAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConversionAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/ConversionAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,498:1\n1869#2,2:499\n360#2,7:501\n1878#2,2:508\n360#2,7:510\n1880#2:517\n1878#2,2:518\n360#2,7:520\n1880#2:527\n1869#2:528\n1870#2:530\n1878#2,3:531\n1869#2:534\n360#2,7:535\n1870#2:542\n360#2,7:543\n360#2,7:550\n1#3:529\n*S KotlinDebug\n*F\n+ 1 ConversionAdapter.kt\ncom/wallace/netease_im_ui/ui/im/adapter/ConversionAdapter\n*L\n88#1:499,2\n132#1:501,7\n148#1:508,2\n149#1:510,7\n148#1:517\n177#1:518,2\n178#1:520,7\n177#1:527\n196#1:528\n196#1:530\n211#1:531,3\n225#1:534\n226#1:535,7\n225#1:542\n238#1:543,7\n250#1:550,7\n*E\n"})
public final class ConversionAdapter extends RecyclerView.Adapter<ConversionViewHolder> {
    // Payload that makes onBindViewHolder call only bindUnread for the row.
    public static final int PAYLOAD_UNREAD = 214;

    // Payload that rebinds name, room status and unread without a full bind; upsertConversion and
    // the in-place branch of mergeConversions send it.
    public static final int PAYLOAD_ALL = 413;

    // Payload that rebinds only the room-status part; updateRoomStatus and clearRoomInfo send it.
    public static final int PAYLOAD_ROOM_STATUS = 412;

    // Payload that rebinds only the name part; updateUserInfoList sends it for rows it replaces in
    // place.
    public static final int PAYLOAD_USER_INFO = 213;
    // Receives the clicked conversation and its adapter position as read at click time.
    @NotNull
    public final Function2<IMConversion, Integer, Unit> onAvatarClick;

    @NotNull
    public final Function2<IMConversion, Integer, Unit> onItemClick;

    // Also receives the row's root view, which is the inflated ConstraintLayout.
    @NotNull
    public final Function3<IMConversion, Integer, View, Unit> onItemLongClick;

    // Handed to every ConversionViewHolder created in onCreateViewHolder.
    @NotNull
    public final RippleScrollListener scrollListener;

    // Holds the caller's list by reference, not a copy, so it must be mutable. It also serves as
    // the lock object for every list edit.
    @NotNull
    public final List<IMConversion> conversions;
    // Passed to each holder as its offset only when the holder is created, so changing it later
    // leaves existing holders unchanged.
    public int itemHeight;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public ConversionAdapter(@NotNull List<IMConversion> list, @NotNull Function2<? super IMConversion, ? super Integer, Unit> onAvatarClick, @NotNull Function2<? super IMConversion, ? super Integer, Unit> onClick, @NotNull Function3<? super IMConversion, ? super Integer, ? super View, Unit> onLongClick, @NotNull RippleScrollListener scrollListener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onAvatarClick, "onAvatarClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
        this.onAvatarClick = (Function2<IMConversion, Integer, Unit>) onAvatarClick;
        this.onItemClick = (Function2<IMConversion, Integer, Unit>) onClick;
        this.onItemLongClick = (Function3<IMConversion, Integer, View, Unit>) onLongClick;
        this.scrollListener = scrollListener;
        this.conversions = list;
        this.itemHeight = 400;
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    // The old item count is read before addAll so the inserted range starts right after the last
    // existing row. For example, 5 rows plus 3 new ones gives notifyItemRangeInserted(5, 3).
    public final void appendConversions(@NotNull List<IMConversion> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            int itemCount = getItemCount();
            this.conversions.addAll(list);
            notifyItemRangeInserted(itemCount, list.size());
        }
    }

    // For each incoming conversation, runs a linear search by conversation id, giving O(n·m) work.
    // A found row is replaced by the incoming object and refreshed with the name payload only. An
    // id that is not found is inserted at position 0, so new ids that arrive together end up in
    // reverse order: incoming [A, B] leaves B above A.
    public final void updateUserInfoList(@NotNull List<IMConversion> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            Logger.INSTANCE.debug("updateListNameGenderLevel -> " + this.conversions);
            int i = 0;
            for (Object item : list) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                IMConversion conversion = (IMConversion) item;
                Iterator<IMConversion> it = this.conversions.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else {
                        if (Intrinsics.areEqual(it.next().getConversionId(), conversion.getConversionId())) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // The incoming object carries user info but not room state. Copying roomId, inRoom
                // and inGame from the old row keeps the room badge from being wiped.
                if (index >= 0) {
                    IMConversion current = this.conversions.get(index);
                    List<IMConversion> target = this.conversions;
                    conversion.setRoomId(current.getRoomId());
                    conversion.setInRoom(current.getInRoom());
                    conversion.setInGame(current.getInGame());
                    target.set(index, conversion);
                    notifyItemChanged(index, Integer.valueOf(PAYLOAD_USER_INFO));
                } else {
                    this.conversions.add(0, conversion);
                    notifyItemInserted(0);
                }
                i = next;
            }
        }
    }

    // For each conversation except the system one, takes the peer user id from the conversation id
    // and uses the first status whose user id matches. A conversation with no matching status is
    // reset to no room and false flags, so the list passed in should cover every peer whose state
    // should survive.
    public final void updateRoomStatus(@NotNull List<IMUserRoomStatus> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            Iterator<IMConversion> it = this.conversions.iterator();
            while (it.hasNext()) {
                IMConversion conversion = it.next();
                // The system conversation has no peer user and keeps its room state
                if (!Intrinsics.areEqual(conversion.getConversionId(), "app_calnozo_system")) {
                    String conversationTargetId = V2NIMConversationIdUtil.conversationTargetId(conversion.getConversionId());
                    if (conversationTargetId == null) {
                        conversationTargetId = "";
                    }
                    IMUserRoomStatus status = null;
                    for (IMUserRoomStatus candidate : list) {
                        if (Intrinsics.areEqual(candidate.getUserId(), conversationTargetId)) {
                            status = candidate;
                            break;
                        }
                    }
                    // A missing status or a null flag falls back to a null roomId and false. For
                    // example, a status with inRoom null and inGame true gives inRoom false and
                    // inGame true.
                    conversion.setRoomId(status != null ? status.getRoomId() : null);
                    Boolean inRoom = status != null ? status.getInRoom() : null;
                    conversion.setInRoom(inRoom != null ? inRoom : false);
                    Boolean inGame = status != null ? status.getInGame() : null;
                    conversion.setInGame(inGame != null ? inGame : false);
                }
            }
            // Notifies the whole range at once, including the skipped system row, because any row
            // may have changed.
            notifyItemRangeChanged(0, getItemCount(), Integer.valueOf(PAYLOAD_ROOM_STATUS));
        }
    }

    // Walks a snapshot of the current rows because the loop removes and inserts in the live list.
    // Moving row i to the top only reorders positions 0..i, so later snapshot indexes still match
    // the live list. Only conversations already present are touched; incoming ids with no row are
    // ignored. Matched rows get the incoming object with their old room state. Row 0 is replaced
    // in place; other matches are moved to the top. For example, [A, B, C] with all three matched
    // becomes [C, B, A].
    public final void mergeConversions(@NotNull List<IMConversion> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            int i = 0;
            for (Object item : CollectionsKt.toList(this.conversions)) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                IMConversion conversion = (IMConversion) item;
                Iterator<IMConversion> it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else {
                        if (Intrinsics.areEqual(it.next().getConversionId(), conversion.getConversionId())) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // index is only used to fetch the incoming object from list.
                if (index >= 0) {
                    if (i == 0) {
                        IMConversion current = this.conversions.get(i);
                        List<IMConversion> target = this.conversions;
                        IMConversion updated = list.get(index);
                        updated.setRoomId(current.getRoomId());
                        updated.setInRoom(current.getInRoom());
                        updated.setInGame(current.getInGame());
                        target.set(i, updated);
                        notifyItemChanged(i, Integer.valueOf(PAYLOAD_ALL));
                    } else if (i > 0) {
                        IMConversion updated = list.get(index);
                        IMConversion current = this.conversions.get(i);
                        // The row is removed and reported before it is inserted at 0, so
                        // RecyclerView sees a removal followed by an insertion rather than a
                        // change.
                        this.conversions.remove(i);
                        notifyItemRemoved(i);
                        List<IMConversion> target = this.conversions;
                        updated.setRoomId(current.getRoomId());
                        updated.setInRoom(current.getInRoom());
                        updated.setInGame(current.getInGame());
                        target.add(0, updated);
                        notifyItemInserted(0);
                    }
                }
                i = next;
            }
        }
    }

    // Each id is searched again after earlier removals, so the index passed to notifyItemRemoved
    // always matches the current list. Only the first row with a given id is removed, and unknown
    // ids are skipped.
    public final void removeConversations(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            for (String conversionId : list) {
                Iterator<IMConversion> it = this.conversions.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else {
                        if (Intrinsics.areEqual(it.next().getConversionId(), conversionId)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                if (i >= 0) {
                    this.conversions.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
    }

    // Swaps the whole content and rebinds every visible row through notifyDataSetChanged, with no
    // per-item animation.
    public final void replaceConversions(@NotNull List<IMConversion> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        synchronized (this.conversions) {
            this.conversions.clear();
            this.conversions.addAll(list);
            notifyDataSetChanged();
        }
    }

    // Pinning moves the row to position 0, ahead of any rows already pinned. Unpinning finds the
    // first row that is not pinned, which marks the end of the pinned block at the top, and moves
    // the row there. If that boundary is the row itself, only the flag is cleared in place. If no
    // row is unpinned, the row is appended at the end.
    public final void updatePinned(@NotNull String conversionId, boolean pinned) {
        Intrinsics.checkNotNullParameter(conversionId, "conversionId");
        synchronized (this.conversions) {
            Iterator<IMConversion> it = this.conversions.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getConversionId(), conversionId)) {
                    break;
                } else {
                    i++;
                }
            }
            Logger.INSTANCE.debug("updatePin index = " + i);
            if (i >= 0) {
                if (pinned) {
                    IMConversion conversion = this.conversions.remove(i);
                    notifyItemRemoved(i);
                    List<IMConversion> target = this.conversions;
                    conversion.setPinned(true);
                    target.add(0, conversion);
                    notifyItemInserted(0);
                } else {
                    Iterator<IMConversion> iterator = this.conversions.iterator();
                    int notPinnedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            notPinnedIndex = -1;
                            break;
                        } else if (!iterator.next().isPinned()) {
                            break;
                        } else {
                            notPinnedIndex++;
                        }
                    }
                    Logger.INSTANCE.debug("updatePin indexNotPin = " + notPinnedIndex);
                    if (i == notPinnedIndex) {
                        this.conversions.get(i).setPinned(false);
                        notifyItemChanged(i);
                    } else {
                        IMConversion conversion = this.conversions.remove(i);
                        notifyItemRemoved(i);
                        if (notPinnedIndex < 0) {
                            List<IMConversion> target = this.conversions;
                            conversion.setPinned(false);
                            target.add(conversion);
                            notifyItemInserted(this.conversions.size() - 1);
                        } else {
                            // Removing a row that sits above the boundary shifts the boundary up
                            // by one. For example, in [P0, P1, P2, U3], unpinning P0 gives i = 0
                            // and notPinnedIndex = 3. After removal the list is [P1, P2, U3], and
                            // insertAt = 2 gives [P1, P2, P0, U3].
                            int insertAt = i < notPinnedIndex ? notPinnedIndex - 1 : notPinnedIndex;
                            if (insertAt < 0) {
                                insertAt = 0;
                            }
                            List<IMConversion> target = this.conversions;
                            conversion.setPinned(false);
                            target.add(insertAt, conversion);
                            notifyItemInserted(insertAt);
                        }
                    }
                }
            }
        }
    }

    // Resets every row whose roomId equals the given id, since several conversations can point to
    // the same room. Each such row rebinds only its room-status part.
    public final void clearRoomInfo(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        synchronized (this.conversions) {
            int i = 0;
            for (Object item : this.conversions) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                IMConversion conversion = (IMConversion) item;
                if (Intrinsics.areEqual(conversion.getRoomId(), roomId)) {
                    conversion.setRoomId(null);
                    conversion.setInRoom(false);
                    conversion.setInGame(false);
                    notifyItemChanged(i, Integer.valueOf(PAYLOAD_ROOM_STATUS));
                }
                i = next;
            }
        }
    }

    // Unlike updateUserInfoList and mergeConversions, a replaced row does not inherit the old
    // roomId, inRoom or inGame; the new item's values are used as they are.
    public final void upsertConversion(@NotNull IMConversion item) {
        Intrinsics.checkNotNullParameter(item, "item");
        synchronized (this.conversions) {
            Iterator<IMConversion> it = this.conversions.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(it.next().getConversionId(), item.getConversionId())) {
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0) {
                this.conversions.set(i, item);
                notifyItemChanged(i, Integer.valueOf(PAYLOAD_ALL));
            } else {
                this.conversions.add(0, item);
                notifyItemRangeInserted(0, 1);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.conversions.size();
    }

    // Reads the position when the click happens, so rows that have moved since binding still
    // report the correct conversation. A negative value (NO_POSITION, for a holder with no current
    // position) makes the click do nothing.
    public static final void dispatchItemClick$lambda$0(ConversionViewHolder holder, ConversionAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        adapter.onItemClick.invoke(adapter.conversions.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition));
    }

    public static final void dispatchAvatarClick$lambda$1(ConversionViewHolder holder, ConversionAdapter adapter, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        adapter.onAvatarClick.invoke(adapter.conversions.get(bindingAdapterPosition), Integer.valueOf(bindingAdapterPosition));
    }

    // Returns true even when no position is available, which consumes the long press.
    public static final boolean dispatchItemLongClick$lambda$2(ConversionViewHolder holder, ConversionAdapter adapter, LayoutConversionBinding binding, View view) {
        Logger.println$default(Logger.INSTANCE, null, "setOnLongClickListener", null, 0, 13, null);
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return true;
        }
        Function3<IMConversion, Integer, View, Unit> longClick = adapter.onItemLongClick;
        IMConversion conversion = adapter.conversions.get(bindingAdapterPosition);
        Integer position = Integer.valueOf(bindingAdapterPosition);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        longClick.invoke(conversion, position, root);
        return true;
    }

    // Listeners are attached here once per holder instead of on each bind. They resolve the row
    // through getBindingAdapterPosition, so holder reuse and moves cannot send a stale
    // conversation.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public ConversionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutConversionBinding binding = LayoutConversionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final ConversionViewHolder holder = new ConversionViewHolder(binding, this.scrollListener);
        holder.setOffset(this.itemHeight);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ConversionAdapter.dispatchItemClick$lambda$0(holder, ConversionAdapter.this, view);
            }
        });
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ConversionAdapter.dispatchAvatarClick$lambda$1(holder, ConversionAdapter.this, view);
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                return ConversionAdapter.dispatchItemLongClick$lambda$2(holder, ConversionAdapter.this, binding, view);
            }
        });
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ConversionViewHolder holder, int i, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.onBindViewHolder(holder, i, payloads);
        // An empty payload list means a full rebind was requested.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
            return;
        }
        for (Object payload : payloads) {
            if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_USER_INFO))) {
                Logger.INSTANCE.debug("BIND_WEALTH_AND_GENDER ----------------------------->");
                holder.bindName(this.conversions.get(i));
            } else if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_UNREAD))) {
                Logger.INSTANCE.debug("bindUnreadAndContent ----------------------------->");
                holder.bindUnread(this.conversions.get(i));
            } else if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_ROOM_STATUS))) {
                Logger.INSTANCE.debug("BIND_USER_ROOM_STATUS ----------------------------->");
                holder.bindRoomStatus(this.conversions.get(i));
            } else if (Intrinsics.areEqual(payload, Integer.valueOf(PAYLOAD_ALL))) {
                Logger.INSTANCE.debug("BIND_ALL ----------------------------->");
                IMConversion conversion = this.conversions.get(i);
                holder.bindName(conversion);
                holder.bindRoomStatus(conversion);
                holder.bindUnread(conversion);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ConversionViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.conversions.get(i));
    }
}
