/*
 * Describes one song pack as serializable data; fields default to null, except isSelect, which
 * defaults to false.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only isSelect is var, so selection can change after construction.
 */
@Serializable
@Keep
data class IxleTecSongPacks(
    val id : String? = null,
    val name : String? = null,
    val style : String? = null,
    val cover : String? = null,
    val songCount : String? =  null,
    var isSelect : Boolean = false
)
