@file:JvmName("IMModelExtensions")

package com.garvidor.netease_im.model

import com.melrinix.database.entity.IMQChatChannelEntity
import com.melrinix.model.data.SpaceInfo
import com.melrinix.model.im.IMQChatChannel

/** The channel's database row, as the QChat screens call it (IMModelExtensionsKt builds it). */
fun IMQChatChannel.toEntity(): IMQChatChannelEntity = IMModelExtensionsKt.toChannelEntity(this)

/** The channel a space stands for, as the QChat screens call it. */
fun SpaceInfo.toIMQChatChannel(): IMQChatChannel = IMModelExtensionsKt.spaceInfoToChannel(this)
