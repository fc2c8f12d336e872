/*
 * Wraps one search key string in a serializable class that @Keep keeps through code shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchNoteRoute(
    val searchKey: String
)
