/*
 * Pairs a user's bound payment account with fund details, both nullable.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class UserFundInfo(
    val bindPayAccount: BindPayAccount?,
    val fundInfo: FundInfo?
)
