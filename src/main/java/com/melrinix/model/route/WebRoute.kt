/*
 * Serializable holder of one URL string, kept intact by code shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WebRoute(val url: String)
