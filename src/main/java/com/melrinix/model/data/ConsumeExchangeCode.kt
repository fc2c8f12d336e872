/*
 * Wraps a nullable list of ExchangeReward entries as one result object.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ConsumeExchangeCode(val rewards: List<ExchangeReward>?)
