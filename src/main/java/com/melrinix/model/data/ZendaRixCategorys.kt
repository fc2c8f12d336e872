/*
 * Serializable wrapper around one required, mutable list of category strings.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZendaRixCategorys (
    var categories: MutableList<String>)
