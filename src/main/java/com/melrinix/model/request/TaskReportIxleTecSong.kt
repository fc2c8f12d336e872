/*
 * Request body carrying a user id together with an integer count.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class TaskReportIxleTecSong(val userId: String, val count: Int)
