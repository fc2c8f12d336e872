/*
 * Serializable player entry pairing identity fields with score, chances and rank.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

/**
 * Stats and rank are var, so they can be reassigned after decoding; identity fields stay fixed.
 */
@Serializable
data class PlayersData(
    val userId: String?=null,
    val nickname: String?=null,
    val avatar: String?=null,
    var totalScore: Int?=null,
    var grabSuccessCount: Int?=null,
    var remainChances: Int?=null,
    var rank: Int?=null
)
