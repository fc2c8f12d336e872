/*
 * Serializable category with a nullable title; select defaults to false when absent from input.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZendaRixCategory (
    var title: String?,
    var select: Boolean = false)
