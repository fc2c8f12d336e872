/*
 * Serializable result of one song, with optional score fields, a pass flag and string-keyed player
 * data.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any field.
 */
@Serializable
data class SongScoreData(
    val songIndex: Int? = null,
    val userId: String? = null,
    val score: Int? = null,
    val passed: Boolean = false,
    val totalScore: Int? = null,
    val grabSuccessCount: Int? = null,
    val playerData: Map<String, PlayerData> = emptyMap()
)
