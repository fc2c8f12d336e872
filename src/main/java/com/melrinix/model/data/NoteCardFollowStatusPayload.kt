/*
 * Payload with one flag saying whether a follow status is loading.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NoteCardFollowStatusPayload(val isLoading: Boolean)
