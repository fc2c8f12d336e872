/*
 * Serialized with kotlinx.serialization; null defaults let absent fields decode, and @Keep
 * protects it from shrinking.
 */
package com.melrinix.voicecall.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IMVoiceExt(
    var avatar: String? = null,
    var nickname: String? = null,
    var position: Int? = null,
    var userId: String? = null
) {

}
