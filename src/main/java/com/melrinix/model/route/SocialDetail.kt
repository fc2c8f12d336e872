/*
 * Holds a single message id as a kotlinx-serializable value, marked Keep so shrinking leaves it
 * intact.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SocialDetail(val messageId: String)
