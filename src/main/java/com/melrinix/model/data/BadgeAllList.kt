package com.melrinix.model.data

import annotation.Keep

/**
 * categories may be null as well as empty.
 */
@Keep
data class BadgeAllList(val categories: List<BadgeCategories>?)
