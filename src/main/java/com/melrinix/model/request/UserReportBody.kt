/*
 * Carries four report strings, all nullable, so a report can be built with any of them left null.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class UserReportBody(
    val reportedUserId: String?,
    val reportEntityId: String?,
    val reportMessage: String?,
    val reportType: String?
)
