package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * The list is non-null with no default, so kotlinx.serialization rejects input that lacks
 * turtleSoups.
 */
@Serializable
@j0_2
data class SeaTurtleSoups(
    var turtleSoups: List<ZendaRix>
)
