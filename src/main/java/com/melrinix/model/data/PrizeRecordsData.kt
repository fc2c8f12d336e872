/*
 * Wraps a nullable list of fund entries, which must be passed explicitly.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class PrizeRecordsData(val fundRecords: List<PrizeRecords>?)
