/*
 * Holds a single integer type in a serializable class that @Keep keeps from code shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchRoute(
    val type: Int
)
