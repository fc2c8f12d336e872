/*
 * Converts conversations and channels to and from their database entities, and builds channels and
 * users from space and team-member data. Gender, friend alias and wealth level have no entity
 * column of their own, so toConversationEntity packs them into one JSON custom string and
 * toConversion reads them back. The key names in both methods must therefore match. Channel
 * conversion copies fields one to one in both directions, except for the two trailing boolean
 * flags.
 */
package com.garvidor.netease_im.model;

import androidx.annotation.Keep;

import com.melrinix.database.entity.IMConversationEntity;
import com.melrinix.database.entity.IMQChatChannelEntity;
import com.melrinix.model.data.SpaceInfo;
import com.melrinix.model.data.UserInfo;
import com.melrinix.model.im.ConversionType;
import com.melrinix.model.im.IMConversion;
import com.melrinix.model.im.IMQChatChannel;
import com.melrinix.model.im.IMTeamMember;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.json.JSONObject;

public final class IMModelExtensionsKt {

    public static final IMConversationEntity toConversationEntity(IMConversion iMConversion) {
        // Builds the custom JSON by hand, writing each key only when its value is present. A comma
        // is added only when the builder is longer than the opening brace, which means an earlier
        // key was written. With gender "f", no alias and wealth level 3, the result is
        // {"gender":"f","wealthLevel":3}. With nothing set, it is {}.
        StringBuilder stringBuilder = new StringBuilder().append("{");
        CharSequence gender = iMConversion.getGender();
        if (gender != null && gender.length() != 0) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"");
            stringBuilder.append("gender");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            // JSONObject.quote adds the surrounding quotes and escapes the text, so values
            // containing quotes or backslashes still give valid JSON.
            stringBuilder.append(JSONObject.quote(String.valueOf(iMConversion.getGender())));
        }
        CharSequence friendAlias = iMConversion.getFriendAlias();
        if (friendAlias != null && friendAlias.length() != 0) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"");
            stringBuilder.append("friendAlias");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            stringBuilder.append(JSONObject.quote(String.valueOf(iMConversion.getFriendAlias())));
        }
        Integer wealthLevel = iMConversion.getWealthLevel();
        // A null level maps to -1, so only a positive level is stored. Zero and null both come
        // back as 0 in toConversion.
        int wealthLevel2 = wealthLevel != null ? wealthLevel.intValue() : -1;
        if (wealthLevel2 > 0) {
            if (stringBuilder.length() > 1) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"");
            stringBuilder.append("wealthLevel");
            stringBuilder.append("\"");
            stringBuilder.append(":");
            // Written as a bare number, which optInt reads back in toConversion.
            stringBuilder.append(String.valueOf(iMConversion.getWealthLevel()));
        }
        stringBuilder.append("}");

        // These lists are stored as their toString text, such as [1, 2]. toConversion does not
        // read these entity columns back.
        List<String> groupAtInfoList = iMConversion.getGroupAtInfoList();
        List<Integer> markList = iMConversion.getMarkList();
        List<String> conversationGroupList = iMConversion.getConversationGroupList();
        // The conversation type is stored as its ordinal, so reordering ConversionType's constants
        // changes how saved rows are read.
        return new IMConversationEntity(
                iMConversion.getConversionType().ordinal(),
                iMConversion.getConversionId(),
                iMConversion.getUserId(),
                iMConversion.getGroupId(),
                iMConversion.getConversionName(),
                iMConversion.getConversionLogo(),
                iMConversion.getUnreadCount(),
                iMConversion.getLastMessageText(),
                iMConversion.getLastMessageTimestamp(),
                groupAtInfoList != null ? groupAtInfoList.toString() : null,
                iMConversion.getDraftText(),
                iMConversion.isPinned(),
                iMConversion.isMute(),
                iMConversion.getOrderKey(),
                markList != null ? markList.toString() : null,
                conversationGroupList != null ? conversationGroupList.toString() : null,
                stringBuilder.toString()
        );
    }

    /**
     * The two trailing flags are written as literal false here. toChannel passes the entity's
     * isMute and isPin in those same positions.
     */
    public static final IMQChatChannelEntity toChannelEntity(IMQChatChannel channel) {
        return new IMQChatChannelEntity(
                channel.getChannelIdValue(),
                channel.getServerId(),
                channel.getName(),
                channel.getCover(),
                channel.getTopic(),
                channel.getCustom(),
                channel.getType(),
                channel.isValid(),
                channel.getCreateTime(),
                channel.getUpdateTime(),
                channel.getOwner(),
                channel.getViewMode(),
                channel.getUnreadCount(),
                channel.getLastMessageText(),
                channel.getAutoSubscribe(),
                false,
                false
        );
    }

    public static final IMConversion toConversion(IMConversationEntity iMConversationEntity) {
        String friendAlias = null;
        String gender = null;
        Integer wealthLevel2 = 0;
        try {
            CharSequence custom = iMConversationEntity.getCustom();
            // Null or empty custom text leaves gender and alias null and wealth level 0.
            if (custom == null || custom.length() == 0) {
                wealthLevel2 = 0;
            } else {
                // Only this constructor can throw, because the opt getters return defaults for
                // missing keys. Malformed text is therefore swallowed, and all three fields keep
                // their defaults.
                JSONObject jsonObject = new JSONObject(iMConversationEntity.getCustom());
                // Each key is written only when it has a value, so any of them may be missing.
                wealthLevel2 = jsonObject.optInt("wealthLevel", 0);
                // optString with a null fallback returns null for a missing key, matching the
                // value used when nothing was stored.
                gender = jsonObject.optString("gender", null);
                friendAlias = jsonObject.optString("friendAlias", null);
            }
        } catch (Exception ignored) {
        }
        // values()[ordinal] sits outside the try, so a stored number outside the enum's range
        // throws to the caller.
        return new IMConversion(
                ConversionType.values()[iMConversationEntity.getConversionType()],
                iMConversationEntity.getConversionId(),
                iMConversationEntity.getUserId(),
                iMConversationEntity.getGroupId(),
                iMConversationEntity.getConversionName(),
                iMConversationEntity.getConversionLogo(),
                iMConversationEntity.getUnreadCount(),
                iMConversationEntity.getLastMessageText(),
                iMConversationEntity.getLastMessageTimestamp(),
                null,
                iMConversationEntity.getDraftText(),
                iMConversationEntity.isPinned(),
                iMConversationEntity.isMute(),
                iMConversationEntity.getOrderKey(),
                null,
                null,
                gender,
                wealthLevel2,
                friendAlias,
                null,
                false,
                false
        );
    }

    /**
     * The entity's primitive mute and pin flags are boxed into Boolean values for the channel.
     */
    public static final IMQChatChannel toChannel(IMQChatChannelEntity iMQChatChannelEntity) {
        return new IMQChatChannel(
                iMQChatChannelEntity.getChannelId(),
                iMQChatChannelEntity.getServerId(),
                iMQChatChannelEntity.getName(),
                iMQChatChannelEntity.getCover(),
                iMQChatChannelEntity.getTopic(),
                iMQChatChannelEntity.getCustom(),
                iMQChatChannelEntity.getType(),
                iMQChatChannelEntity.isValid(),
                iMQChatChannelEntity.getCreateTime(),
                iMQChatChannelEntity.getUpdateTime(),
                iMQChatChannelEntity.getOwner(),
                iMQChatChannelEntity.getViewMode(),
                iMQChatChannelEntity.getUnreadCount(),
                iMQChatChannelEntity.getLastMessageText(),
                iMQChatChannelEntity.isAutoSubscribe(),
                Boolean.valueOf(iMQChatChannelEntity.isMute()),
                Boolean.valueOf(iMQChatChannelEntity.isPin())
        );
    }

    /**
     * Builds a channel from space data. Missing ids and timestamps become 0, and there is no topic
     * or view mode.
     */
    public static final IMQChatChannel spaceInfoToChannel(SpaceInfo spaceInfo) {
        CharSequence serverActiveTime = spaceInfo.getServerActive();
        // Custom is a JSON object holding spaceId, plus serverActive when that value is non-empty.
        // For example, space 42 with no serverActive gives {"spaceId":"42"}.
        String custom = serverActiveTime == null || serverActiveTime.length() == 0
                ? "{\"spaceId\":\"" + spaceInfo.getSpaceId() + "\"}"
                : "{\"spaceId\":\"" + spaceInfo.getSpaceId() + "\",\"serverActive\":\"" + spaceInfo.getServerActive() + "\"}";

        List<Long> channelIds = spaceInfo.getChannelId();
        // Only the first id in the space's channel list is used. A null or empty list gives 0.
        long channelId = channelIds != null && !channelIds.isEmpty() ? ((Number) CollectionsKt.first(channelIds)).longValue() : 0L;

        Long serverId = spaceInfo.getServerId();
        long serverIdValue = serverId != null ? serverId.longValue() : 0L;

        String spaceName = spaceInfo.getSpaceName();
        String spaceCover = spaceInfo.getSpaceCover();

        Long createTimestamp = spaceInfo.getTimestamp();
        long createTime = createTimestamp != null ? createTimestamp.longValue() : 0L;

        // Create time and update time both come from the same space timestamp, and both are 0 when
        // it is absent.
        Long updateTimestamp = spaceInfo.getTimestamp();
        long updateTime = updateTimestamp != null ? updateTimestamp.longValue() : 0L;

        // The channel is marked valid with an unread count of 0. autoSubscribe, mute and pin are
        // all false, following the argument order that toChannel uses.
        return new IMQChatChannel(
                channelId,
                serverIdValue,
                spaceName,
                spaceCover,
                null,
                custom,
                null,
                Boolean.TRUE,
                Long.valueOf(createTime),
                Long.valueOf(updateTime),
                spaceInfo.getAdminUserId(),
                null,
                Integer.valueOf(0),
                null,
                Boolean.FALSE,
                Boolean.FALSE,
                Boolean.FALSE
        );
    }

    @Keep
    public static final UserInfo toUserInfo(IMTeamMember iMTeamMember) {
        // Only the id, nickname and avatar come from the member. The numeric fields are 0 and the
        // rest are null.
        return new UserInfo(
                iMTeamMember.getUserId(),
                iMTeamMember.getNickName(),
                null,
                null,
                iMTeamMember.getUserAvatar(),
                null,
                Long.valueOf(0L),
                Long.valueOf(0L),
                null,
                Integer.valueOf(0),
                null,
                null
        );
    }
}
