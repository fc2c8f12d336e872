/*
 * Holds a nullable space id, so null is a valid value that kotlinx.serialization writes and reads.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SettingSpace(
    val spaceId: String?
)
