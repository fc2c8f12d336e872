/*
 * Holds an optional list of SaleCategories, serializable with kotlinx.serialization.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SaleSetCategory(
    val saleCategories:List<SaleCategories>?
)
