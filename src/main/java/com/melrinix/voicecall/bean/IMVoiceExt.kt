package com.melrinix.voicecall.bean

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Defaults make each field optional, so absent serialized keys decode as null.
 */
@Serializable
@j0_2
data class IMVoiceExt(
    var avatar: String? = null,
    var nickname: String? = null,
    var position: Int? = null,
    var userId: String? = null
) {

}
