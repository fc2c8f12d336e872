/*
 * Body fields, all null by default: type, string options, relationship, Base64 avatars, a
 * collaborator user id and an earlier task id.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefSubmitTaskBody(
    val type: String? = null,
    val options: Map<String, String>? = null,
    val relationship: String? = null,
    val submitterAvatarBase64: String? = null,
    val collabTargetUserId: String? = null,
    val collabTargetAvatarBase64: String? = null,
    val retryOfTaskId: String? = null,
)
