package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** The friend requests received (the message tab's "new friends"; deep link /im_friend_apply). */
@Serializable
@Keep
data object IMFriendApply
