package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Serializable with kotlinx; saleCategories may be null as well as empty.
 */
@Serializable
@j0_2
data class SaleSetCategory(
    val saleCategories:List<SaleCategories>?
)
