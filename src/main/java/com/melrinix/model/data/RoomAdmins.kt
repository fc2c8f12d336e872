/*
 * Serializable holder of admin strings; a missing roomAdmins field decodes as an empty mutable
 * list.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RoomAdmins(
    var roomAdmins: MutableList<String> = mutableListOf()
)
