/*
 * Serializable holder whose only field, targetUid, may be left out and then is null.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AigcImageUploadRoute(
    val targetUid: String? = null
)
