/*
 * Wraps a replaceable list of ZendaRix items, serializable through kotlinx.serialization
 * annotations.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SeaTurtleSoups(
    var turtleSoups: List<ZendaRix>
)
