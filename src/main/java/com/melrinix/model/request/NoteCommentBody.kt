package com.melrinix.model.request

import j.j0_2

/** 评论请求体 */
@j0_2
data class NoteCommentBody(
        val noteId: String,
        val text: String?,
        val image: String?,
        val province: String?,
        val city: String?,
        val audioUrl: String?,
        val audioDuration: Long?,
)
