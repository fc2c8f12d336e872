/*
 * Serializable record for one mic slot; every property is nullable and defaults to null, so
 * missing keys decode as null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RoomMicInfo(
    var micKey: String? = null,
    var micPosition: Int? = null,
    var micMember: RoomMicMember? = null,
    var status: Int? = null,
    var lock: Boolean? = null,
    var focus: Boolean? = null,
    var micShow: String? = null,
)
