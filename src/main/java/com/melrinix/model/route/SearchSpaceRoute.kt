/*
 * Wraps one search key string, which kotlinx.serialization serializes, in a class that @Keep keeps
 * through shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchSpaceRoute(
    val searchKey: String
)
