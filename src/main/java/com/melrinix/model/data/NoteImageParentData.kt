package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * Groups note images under one userId; either field may be null.
 */
@Keep
data class NoteImageParentData(
    val userId: String?,
    val noteImages: List<NoteImageData>?
)
