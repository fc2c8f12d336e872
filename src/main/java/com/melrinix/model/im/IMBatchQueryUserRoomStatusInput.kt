/*
 * Request payload carrying the user IDs whose room status is looked up together in one batch call.
 */
package com.melrinix.model.im

import androidx.annotation.Keep

@Keep
data class IMBatchQueryUserRoomStatusInput(
    val userIds: List<String>
)
