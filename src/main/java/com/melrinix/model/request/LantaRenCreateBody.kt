/*
 * Mutable properties hold the inputs for creating an entry: title and address are required
 * non-null strings, and most other fields are nullable.
 */
package com.melrinix.model.request

import androidx.annotation.Keep

@Keep
data class LantaRenCreateBody(
    var title: String,
    var intro: String?,
    var announcement: String?,
    var address: String,
    var city: String?,
    var area: String?,
    var province: String?,
    var templateId: String?,
    var onMap: Boolean,
    var latitude: Double?,
    var longitude: Double?,
    var templateName: String?,
    var emojiId: String?,
    var gamePlay: String? = null,
    var directlyMic: Boolean = true,
    var canJoin: Boolean = true
)
