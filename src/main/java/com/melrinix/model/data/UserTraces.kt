/*
 * Serializable payload holding a nullable trace list, a dressing set and a traced user id.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class UserTraces(
    val userTraces: List<UserTrace>?,
    val dressingSet: String?,
    val traceUserId: String?,
)
