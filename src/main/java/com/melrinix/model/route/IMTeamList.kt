package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** The group chats the user is in (the message tab's "group chats"). */
@Serializable
@Keep
data object IMTeamList
