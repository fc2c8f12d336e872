/*
 * Serializable player stats; every field is nullable and defaults to null.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class PlayerData(
    val remainChances: Int?=null,
    val totalScore: Int?=null,
    val grabSuccessCount: Int?=null
)
