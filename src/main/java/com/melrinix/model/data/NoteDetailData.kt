/*
 * Pairs one note with its publisher and a nullable liked flag.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NoteDetailData(
    val note: NoteData?,
    val publisher: SocialPublishUser?,
    val liked: Boolean?
)
