/*
 * Keeps room members and list items in static lists shared by the whole process, reached through
 * INSTANCE. Members can be added, replaced as a whole, removed by user id, or counted against a
 * room limit of five. Items are only replaced as a whole. Nothing here synchronizes access to the
 * lists.
 */
package app.garratia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinix.model.data.RoomMember;
import com.melrinix.voicecall.bean.IItemType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 房间成员缓存 单例模式
 */
public final class RoomMemberCache {

    @NotNull
    public static final RoomMemberCache INSTANCE = new RoomMemberCache();
    /**
     * Live member list. removeMember returns this same list, so callers see later changes.
     */
    @NotNull
    public static List<RoomMember> roomMembers = new ArrayList<>();
    @NotNull
    public static List<IItemType> items = new ArrayList<>();

    public final void addMember(@NotNull RoomMember data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Appends without checking for an existing user id, so the same member can appear twice.
        this.roomMembers.add(data);
    }

    /**
     * Clears the cache and copies the given members in; the caller's list itself is not kept.
     */
    public final void replaceMembers(@NotNull List<RoomMember> roomMembers) {
        Intrinsics.checkNotNullParameter(roomMembers, "roomMembers");
        this.clearMembers();
        this.roomMembers.addAll((Collection) roomMembers);
    }

    public final void clearMembers() {
        this.roomMembers.clear();
    }


    /**
     * Replaces the item list: clearItems installs a fresh list, then the given items are copied
     * into it.
     */
    public final void addItems(@NotNull List<IItemType> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.clearItems();
        this.items.addAll((Collection) item);
    }

    public final void clearItems() {
        this.items.clear();
        // A new list is installed after clearing, so a list obtained earlier from getItems is
        // emptied and is no longer the cache's list.
        this.items = (List) (new ArrayList());
    }

    /**
     * 按用户ID从缓存中删除成员，删除成功时回调 onLoadRoomMembers
     */
    @NotNull
    public final List<RoomMember> removeMember(@NotNull String userId, @NotNull Function1<? super Boolean, Unit> onLoadRoomMembers) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(onLoadRoomMembers, "onLoadRoomMembers");
        // With no members, a new empty list is returned and the callback is not invoked.
        if (roomMembers.size() == 0) {
            return (List) (new ArrayList());
        } else {
            int index = 0;
            // Removes only the first member whose user id matches and invokes the callback with
            // true. If none matches, nothing is removed, the callback is skipped, and the live
            // cached list is returned.
            for (int size = roomMembers.size(); index < size; ++index) {
                RoomMember member = roomMembers.get(index);
                if (Intrinsics.areEqual(member.getUserId(),userId)) {
                    roomMembers.remove(index);
                    onLoadRoomMembers.invoke(true);
                    break;
                }
            }
            return roomMembers;
        }
    }

    // 默认参数版本：未传回调时使用空回调
    public static List removeMember$default(RoomMemberCache cache, String userId, Function1 onLoadRoomMembers, int mask, Object marker) {
        // When bit 2 of mask is set, the given callback is ignored and a no-op is used instead.
        return cache.removeMember(userId, (mask & 2) != 0 ? (loaded -> ignoreLoadResult((boolean) loaded)) : onLoadRoomMembers);
    }

    public static final Unit ignoreLoadResult(boolean loaded) {
        return Unit.INSTANCE;
    }

    @NotNull
    public final List<IItemType> getItems() {
        return this.items;
    }

   // 房间人数未满5人时可以加入
    public final boolean hasRoomCapacity() {
        // Four members still allow a join; five or more do not.
        return roomMembers.size() < 5;
    }


    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up in
     * the cache.
     */
    public final void setItems(@NotNull List<IItemType> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        RoomMemberCache.items = items;
    }
}
