package com.melrinix.model.request

import com.melrinix.model.data.NoteData
import j.j0_2

/**
 * Publish result; every field is nullable, so callers must handle absent values.
 */
@j0_2
data class NotePublishResult(
    val noteId: String?,
    val poseId: String?,
    val note: NoteData?
)
