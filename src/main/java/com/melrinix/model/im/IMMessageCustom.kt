/*
 * Serializable envelope pairing an integer key_type with a payload of any type T.
 */
package com.melrinix.model.im

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMMessageCustom<T>(
    val key_type: Int,
    val key_data: T,
)
