package com.melrinix.model.data

import j.j0_2

/**
 * Either part may be null, so callers must check both.
 */
@j0_2
data class UserFundInfo(
    val bindPayAccount: BindPayAccount?,
    val fundInfo: FundInfo?
)
