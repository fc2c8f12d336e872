/*
 * Carries the reply to a note publish request, with every field nullable.
 */
package com.melrinix.model.request

import com.melrinix.model.data.NoteData
import androidx.annotation.Keep

@Keep
data class NotePublishResult(
    val noteId: String?,
    val poseId: String?,
    val note: NoteData?
)
