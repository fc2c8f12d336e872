package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * select defaults to false, so decoded input may leave it out; title may not.
 */
@j0_2
@Serializable
data class ZendaRixCategory (
    var title: String?,
    var select: Boolean = false)
