/*
 * Body carrying a task id and two Base64 avatar strings, all null by default.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefRetryTaskBody(
    val taskId: String? = null,
    val submitterAvatarBase64: String? = null,
    val collabTargetAvatarBase64: String? = null,
)
