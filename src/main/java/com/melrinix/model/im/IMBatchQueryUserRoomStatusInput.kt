package com.melrinix.model.im

import j.j0_2

/**
 * Ids queried in one batch; list order and duplicates are kept.
 */
@j0_2
data class IMBatchQueryUserRoomStatusInput(
    val userIds: List<String>
)
