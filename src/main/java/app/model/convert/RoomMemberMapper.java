package app.model.convert;

import com.melrinix.model.data.RoomMember;
import com.melrinix.model.data.UserInfo;

import d20.m0_2;

import z80.l_2;

public final class RoomMemberMapper {
    @l_2
    public static final UserInfo toUserInfo(@l_2 RoomMember roomMember) {
        m0_2.p(roomMember, "<this>");
        // The UserInfo arguments are positional; fields RoomMember lacks are passed as null, so
        // argument order must match the constructor.
        return new UserInfo(roomMember.getUserId(), roomMember.getNickname(), null, null, roomMember.getAvatar(), null, null, roomMember.getCharmValue(), roomMember.getUid(), roomMember.getWealthLevel(), null, null);
    }
}
