package com.melrinix.model.data

import annotations.Keep

/**
 * groups is nullable, so callers need a null check before iterating.
 */
@Keep
data class AigcAvatarRefTemplateData(
    val groups: List<AigcAvatarRefTemplateGroup>?,
)
