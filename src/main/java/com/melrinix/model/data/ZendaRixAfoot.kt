package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with kotlinx.serialization every key must be present when
 * decoding, nulls included.
 */
@j0_2
@Serializable
data class ZendaRixAfoot (
    var progress: Boolean?,
    var turtleSoupData: ZendaRix?,
    var turtleSoupHints: MutableList<TurtleSoupHint>)
