/*
 * Converts a room member into a UserInfo for code that works with user records.
 */
package app.model.convert;

import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.UserInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RoomMemberMapper {
    @NotNull
    public static final UserInfo toUserInfo(@NotNull RoomMember roomMember) {
        Intrinsics.checkNotNullParameter(roomMember, "<this>");
        // Copies the id, nickname, avatar, charm value, uid and wealth level; the six other
        // constructor arguments are null.
        return new UserInfo(roomMember.getUserId(), roomMember.getNickname(), null, null, roomMember.getAvatar(), null, null, roomMember.getCharmValue(), roomMember.getUid(), roomMember.getWealthLevel(), null, null);
    }
}
