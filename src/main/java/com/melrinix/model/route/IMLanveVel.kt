/*
 * Serializable bundle of a string list, a first-message context string and a target conversion
 * name.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IMLanveVel(
    val list: List<String>,
    val messageFirstContext: String,
    val targetConversionName: String
)
