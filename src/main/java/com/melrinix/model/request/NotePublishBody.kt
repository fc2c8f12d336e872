package com.melrinix.model.request

import androidx.annotation.Keep

/** 发布请求体 */
@Keep
data class NotePublishBody(
    var images: List<String>?,
    var text: String,
    var emojiId: String?,
    var longitude: Double?,
    var latitude: Double?,
    var city: String?,
    var area: String?,
    var province: String?,
    var address: String?,
    var aigcAvatarTaskId: String? = null,
    var audioUrl: String? = null,
    var audioDuration: Long? = null,
    var atUserIds: List<String>? = null
)
