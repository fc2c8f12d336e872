/*
 * Serializable song record whose fields all default to null, so decoding tolerates missing keys,
 * and @Keep exempts it from shrinking.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Song(
    val cover: String? = null,
    val name: String? = null,
    val resourceUrl: String? = null,
    val singer: String? = null,
    val songId: String? = null,
    val duration: Long? = null
)
