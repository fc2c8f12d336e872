/*
 * Wraps a single space id in a serializable data class kept by @Keep.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SpacePage(val spaceId: String)
