/*
 * Bundles a required space id with a nullable user id and a nullable owner flag for kotlinx
 * serialization.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialList(
    val spaceId: String,
    val userId: String?,
    val isOwner: Boolean?,
)
