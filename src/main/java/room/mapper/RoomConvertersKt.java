/*
 * Static, extension-style mappers between the IM room payload IMRoomData and LantaRenInfo, copying
 * the shared room fields one by one and rebuilding the owner as OwnerInfo or UserInfo. Each owner
 * field is read through a fresh getOwner call and null-checked, so a missing owner yields an owner
 * object with empty strings rather than a null owner. The member count is narrowed to int in one
 * direction and widened to long in the other.
 */
package room.mapper;

import com.melrinix.model.data.OwnerInfo;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.data.LantaRenInfo;
import com.melrinix.model.im.IMRoomData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Converts between the IM payload and LantaRenInfo. The round trip loses data, since fields one
 * side lacks become null or defaults.
 */
public final class RoomConvertersKt {
    @NotNull
    public static final LantaRenInfo toLantaRenInfo(@NotNull IMRoomData iMRoomData) {
        Intrinsics.checkNotNullParameter(iMRoomData, "<this>");
        String roomId = iMRoomData.getRoomId();
        String title = iMRoomData.getTitle();
        String announcement = iMRoomData.getAnnouncement();
        String rid = iMRoomData.getRid();
        String userId = iMRoomData.getUserId();
        Long chatRoomId = iMRoomData.getChatRoomId();
        Long memberCount = iMRoomData.getMemberCount();
        // The cast keeps only the low 32 bits, so 2147483648L becomes -2147483648.
        Integer memberCountInt = memberCount != null ? Integer.valueOf((int) memberCount.longValue()) : null;
        Long agoraChannelId = iMRoomData.getAgoraChannelId();
        String templateId = iMRoomData.getTemplateId();
        String templateName = iMRoomData.getTemplateName();
        UserInfo userInfo = iMRoomData.getOwner();
        String ownerUserId = userInfo != null ? userInfo.getUserId() : null;
        if (ownerUserId == null) {
            ownerUserId = "";
        }
        UserInfo userInfo2 = iMRoomData.getOwner();
        String nickname = userInfo2 != null ? userInfo2.getNickname() : null;
        if (nickname == null) {
            nickname = "";
        }
        UserInfo userInfo3 = iMRoomData.getOwner();
        String avatar = userInfo3 != null ? userInfo3.getAvatar() : null;
        if (avatar == null) {
            avatar = "";
        }
        UserInfo userInfo4 = iMRoomData.getOwner();
        String uid = userInfo4 != null ? userInfo4.getUid() : null;
        if (uid == null) {
            uid = "";
        }
        UserInfo userInfo5 = iMRoomData.getOwner();
        Long charmValue = userInfo5 != null ? userInfo5.getCharmValue() : null;
        // A missing owner or a missing charm value both become 0L.
        Long ownerCharmValue = charmValue != null ? charmValue : 0L;
        // The last two arguments are constants rather than values from the payload.
        OwnerInfo ownerInfo = new OwnerInfo(ownerUserId, nickname, avatar, uid, ownerCharmValue, "", false);
        String gamePlay = iMRoomData.getGamePlay();
        Boolean locked = iMRoomData.getLocked();

        // LantaRenInfo fields with no IMRoomData counterpart are passed as null. locked is passed
        // through unchanged and may be null.
        return new LantaRenInfo(
                roomId,
                title,
                announcement,
                rid,
                userId,
                chatRoomId,
                memberCountInt,
                agoraChannelId,
                null,
                templateId,
                null,
                null,
                null,
                null,
                templateName,
                ownerInfo,
                gamePlay,
                null,
                locked,
                null,
                null,
                null
        );
    }

    @NotNull
    public static final IMRoomData toIMRoomData(@NotNull LantaRenInfo lantaRenInfo) {
        Intrinsics.checkNotNullParameter(lantaRenInfo, "lantaRenInfo");
        String roomId = lantaRenInfo.getRoomId();
        String title = lantaRenInfo.getTitle();
        String announcement = lantaRenInfo.getAnnouncement();
        String rid = lantaRenInfo.getRid();
        String userId = lantaRenInfo.getUserId();
        Long chatRoomId = lantaRenInfo.getChatRoomId();
        Integer memberCount = lantaRenInfo.getMemberCount();
        // Widening int to long keeps every value exactly.
        Long memberCountLong = memberCount != null ? Long.valueOf(memberCount.intValue()) : null;
        Long agoraChannelId = lantaRenInfo.getAgoraChannelId();
        String templateId = lantaRenInfo.getTemplateId();
        String templateName = lantaRenInfo.getTemplateName();
        Object companion = UserInfo.Companion;
        OwnerInfo owner = lantaRenInfo.getOwner();
        // Unlike nickname, avatar and uid, the owner id is not defaulted to "", so a missing owner
        // or owner id stays null in UserInfo.
        String ownerUserId = owner != null ? owner.getUserId() : null;
        OwnerInfo owner2 = lantaRenInfo.getOwner();
        String nickname = owner2 != null ? owner2.getNickname() : null;
        if (nickname == null) {
            nickname = "";
        }
        OwnerInfo owner3 = lantaRenInfo.getOwner();
        String avatar = owner3 != null ? owner3.getAvatar() : null;
        if (avatar == null) {
            avatar = "";
        }
        OwnerInfo owner4 = lantaRenInfo.getOwner();
        // Passed on as nullable, whereas toLantaRenInfo turns a missing charm value into 0L.
        Long charmValue = owner4 != null ? owner4.getCharmValue() : null;
        OwnerInfo owner5 = lantaRenInfo.getOwner();
        String uid = owner5 != null ? owner5.getUid() : null;
        if (uid == null) {
            uid = "";
        }
        UserInfo userInfo = new UserInfo(ownerUserId, nickname, null, null, avatar, "", null, charmValue, uid, null, null, null);
        String gamePlay = lantaRenInfo.getGamePlay();
        Boolean locked = lantaRenInfo.getLocked();
        // A null lock state maps to false, since IMRoomData takes a plain boolean here.
        boolean isLocked = locked != null ? locked.booleanValue() : false;
        // The last two IMRoomData arguments have no LantaRenInfo source and are passed as null.
        return new IMRoomData(roomId, title, announcement, rid, userId, chatRoomId, memberCountLong, agoraChannelId, templateId, templateName, userInfo, gamePlay, isLocked, null, null);
    }
}
