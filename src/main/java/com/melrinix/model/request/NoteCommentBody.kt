package com.melrinix.model.request

import androidx.annotation.Keep

/** 评论请求体 */
@Keep
data class NoteCommentBody(
        val noteId: String,
        val text: String?,
        val image: String?,
        val province: String?,
        val city: String?,
        val audioUrl: String?,
        val audioDuration: Long?,
)
