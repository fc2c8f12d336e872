/*
 * Plain holder for one message's title, sender id, content, image and action link.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class SystemMessageData(
    val title: String?,
    val fromUserId: String?,
    val content: String?,
    val image: String?,
    val actionUrl: String?
)
