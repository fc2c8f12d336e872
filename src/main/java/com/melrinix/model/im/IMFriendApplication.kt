/*
 * Holds one request between two users: required applicant, recipient and operator ids, an optional
 * postscript and timestamp, and mutable read flag, status (starting at INIT), display names,
 * avatars and an untyped payload.
 */
package com.melrinix.model.im

import androidx.annotation.Keep

/**
 * Equality and hashCode cover every constructor property, the var ones too, so copies differing
 * only in isRead or status are unequal.
 */
@Keep
data class IMFriendApplication(val applicationUserId: String,
                               val recipientUserId: String,
                               val operatorUserId: String,
                               var postscript: String?,
                               var timestamp: Long?,
                               var isRead: Boolean = false,
                               var status: IMFriendApplicationStatus = IMFriendApplicationStatus.INIT,
                               var applicationUserName: String? = null,
                               var applicationUserAvatar: String? = null,
                               var data: Any? = null,
                               var recipientUserName: String? = null,
                               var recipientUserAvatar: String? = null)
