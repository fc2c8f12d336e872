/*
 * Wraps a nullable list of WithdrawRecords entries.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class WithdrawRecordData(
    val withdrawRecords: List<WithdrawRecords>?
)
