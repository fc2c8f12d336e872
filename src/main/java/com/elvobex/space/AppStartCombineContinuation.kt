package com.elvobex.space

import com.melrinix.model.data.AppUpdate
import com.melrinix.model.data.HomeActivityDataList
import com.melrinix.model.data.RechargeFirstProduct

/**
 * Always a three-item list in order update, home activity, first recharge; items may be null.
 */
private suspend fun AppStartCombineContinuation(
    it: AppUpdate?,
    it2: HomeActivityDataList?,
    it3: RechargeFirstProduct?
) = listOf(it, it2, it3)
