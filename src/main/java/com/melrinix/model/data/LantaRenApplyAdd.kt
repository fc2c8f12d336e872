/*
 * Serializable record of one mic application: applicant, requested seat, time and wealth level.
 */
package com.melrinix.model.data

import kotlinx.serialization.Serializable

@Serializable
data class LantaRenApplyAdd(
    val applyMicId: String?,
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val uid: String?,
    var role: String?,
    val micPosition: Int?,
    val applyTime: Long?,
    val wealthLevel: Int?,
)
