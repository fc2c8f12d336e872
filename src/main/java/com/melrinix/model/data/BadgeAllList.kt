/*
 * Wraps a nullable list of badge categories in one kept data class.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class BadgeAllList(val categories: List<BadgeCategories>?)
