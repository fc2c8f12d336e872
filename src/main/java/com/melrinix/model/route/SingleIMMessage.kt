/*
 * Wraps one target user id in a kotlinx-serializable value that Keep protects from code shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SingleIMMessage(val targetUserId: String)
