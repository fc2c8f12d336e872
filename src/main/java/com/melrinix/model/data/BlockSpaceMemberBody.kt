/*
 * Holds one space ID with a list of member IDs; @Keep stops shrinkers removing or renaming it.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class BlockSpaceMemberBody(
    val spaceId: String,
    val memberIds: List<String>
)
