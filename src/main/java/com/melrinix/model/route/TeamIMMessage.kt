/*
 * Serializable value holding a single non-null team id string, kept during shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamIMMessage(
    val teamId:String
)
