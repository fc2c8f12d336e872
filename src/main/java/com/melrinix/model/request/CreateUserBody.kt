/*
 * Profile data for creating a user; userId, nickname and gender are required, everything else may
 * be null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class CreateUserBody(
    val userId: String,
    val nickname: String,
    val gender: String,
    val avatar: String?,
    val avatarConfigId: String?,
    val age: Int?,
    val birthday: String?,
    val signature: String?
)
