/*
 * Wraps a nullable list of sale entries in one kept data class.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AvatarSaleSet(val saleAssets: List<AvatarSale>?)
