/*
 * Serializable holder pairing nullable progress and ZendaRix data with a required, mutable
 * TurtleSoupHint list.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZendaRixAfoot (
    var progress: Boolean?,
    var turtleSoupData: ZendaRix?,
    var turtleSoupHints: MutableList<TurtleSoupHint>)
