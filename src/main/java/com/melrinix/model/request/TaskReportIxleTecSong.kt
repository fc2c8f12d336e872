package com.melrinix.model.request

import j.j0_2

/**
 * Both values are required, and count has no default value.
 */
@j0_2
data class TaskReportIxleTecSong(val userId: String, val count: Int)
