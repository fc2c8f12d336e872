/*
 * Pairs a nullable list of ranked spaces with UserInfo records keyed by string.
 */
package com.melrinix.model.data

data class SpaceRankParent(
    val spaceRanks: List<SpaceRankData>?,
    val adminUsers: Map<String,UserInfo>?,
)
