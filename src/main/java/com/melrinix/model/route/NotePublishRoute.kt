/*
 * Serializable holder of optional values (image URL, task id, story, target uid and coordinates),
 * each defaulting to null when omitted.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotePublishRoute(
    val imageUrl: String? = null,
    val taskId: String? = null,
    val story: String? = null,
    val targetUid: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
)
