/*
 * Serializable record of a song's start, with optional index, id and play start and end times.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class SongStartData(
    val songIndex: Int? = null,
    val songId: String? = null,
    val playStartMs: Long? = null,
    val playEndMs: Long? = null
)
