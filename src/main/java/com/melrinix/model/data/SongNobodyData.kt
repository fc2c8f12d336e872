/*
 * Serializable wrapper for one song index, which decodes to null when its key is absent.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SongNobodyData(
    val songIndex: Int? = null
)
