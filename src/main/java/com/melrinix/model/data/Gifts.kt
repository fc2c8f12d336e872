/*
 * Serializable wrapper holding a nullable list of Gift entries.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Gifts(
    val gifts: List<Gift>?
)
