/*
 * Request body for user profile changes; each field defaults to null, so a body can carry any
 * subset of fields.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class UserModifyBody(
    val nickname: String? = null,
    val gender: String? = null,
    val signature: String? = null,
    val birthday: String? = null,
    val avatar: String? = null,
    val guidance: Boolean? = null,
    /** The map guide was seen. */
    val isLook: Boolean? = null,
)
