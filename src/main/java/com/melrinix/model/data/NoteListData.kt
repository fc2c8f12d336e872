package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * Notes with their publishers and liked note ids; all fields nullable.
 */
@Keep
data class NoteListData(
    val notes: List<NoteData>?,
    val publishers: Map<String, SocialPublishUser>?,
    val likedNoteIds: List<String>?
)
