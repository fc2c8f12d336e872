package com.melrinix.model.im

import com.melrinix.model.data.UserInfo

/** IMFriendKt's conversions as the extensions that its Kotlin callers import. */
fun UserInfo.toIMFriend(): IMFriend = IMFriendKt.toIMFriend(this)

fun IMFriend.toUserInfo(): UserInfo = IMFriendKt.toUserInfo(this)
