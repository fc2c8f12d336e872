/*
 * Groups an optional AvatarSale set with two optional lists of AvatarSale parts, all nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AvatarCheckParent(
    val saleAvatarSet: AvatarSale?,
    val childSaleAvatarParts: List<AvatarSale>?,
    val saleAvatarParts: List<AvatarSale>?,
)
