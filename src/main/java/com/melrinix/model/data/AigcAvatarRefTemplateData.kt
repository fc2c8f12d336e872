/*
 * Wraps the nullable list of template groups as one object.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AigcAvatarRefTemplateData(
    val groups: List<AigcAvatarRefTemplateGroup>?,
)
