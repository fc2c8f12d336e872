/*
 * Holds one withdrawal record with every field nullable; @Keep stops shrinkers renaming or
 * removing it.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class WithdrawRecords(
    val withdrawIcon: String?,
    val withdrawSource: String?,
    val withdrawRemark: String?,
    val withdrawAmount: Float?,
    val fundAmount: Int?,
    val withdrawStatus: String?,
    val timestamp: Long?// 值有可能为 null
)
