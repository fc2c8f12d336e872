package com.melrinix.model.data

import j.j0_2

import kotlinx.serialization.Serializable

/**
 * A missing roomAdmins key decodes to the empty default list, never null.
 */
@Serializable
@j0_2
data class RoomAdmins(
    var roomAdmins: MutableList<String> = mutableListOf()
)
