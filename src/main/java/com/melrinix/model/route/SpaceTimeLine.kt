/*
 * Serializable value carrying a required user id and a nullable space id.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpaceTimeLine(
    val userId: String,
    val spaceId: String?
)
