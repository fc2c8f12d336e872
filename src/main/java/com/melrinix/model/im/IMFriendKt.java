/*
 * Converts UserInfo to IMFriend and back, supplying fixed defaults for fields one side lacks.
 */
package com.melrinix.model.im;

import com.melrinix.model.data.UserInfo;

import androidx.annotation.Keep;

public final class IMFriendKt {
    @Keep
    public static final IMFriend toIMFriend(UserInfo userInfo) {
        String userId = userInfo.getUserId();
        // A null id becomes an empty string rather than reaching IMFriend.
        if (userId == null) {
            userId = "";
        }
        Integer wealthLevel = userInfo.getWealthLevel();
        // A null wealth level becomes 0, and both boolean flags always start false.
        return new IMFriend(userId, null, userInfo.getNickname(), userInfo.getAvatar(), userInfo.getGender(), userInfo.getBirthday(), userInfo.getSignature(), false, false, wealthLevel != null ? wealthLevel.intValue() : 0, userInfo.getIpLocation());
    }

    @Keep
    public static final UserInfo toUserInfo(IMFriend friend) {
        CharSequence alias = friend.getAlias();
        // The name passed on prefers a non-empty alias; a null or empty alias, e.g. "", falls back
        // to getUserName().
        return new UserInfo(friend.getUserId(), alias != null && alias.length() != 0 ? friend.getAlias() : friend.getUserName(), friend.getBirthday(), friend.getSignature(), friend.getUserAvatar(), friend.getGender(), 0L, 0L, null, Integer.valueOf(friend.getWealthLevel()), friend.getIpLocation(), null);
    }
}
