package com.melrinix.model.data

import j.j0_2

/**
 * Null and an empty list stay distinct here; neither is normalised.
 */
@j0_2
data class PrizeRecordsData(val fundRecords: List<PrizeRecords>?)
