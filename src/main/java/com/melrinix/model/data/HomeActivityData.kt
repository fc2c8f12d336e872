/*
 * Holds one home activity entry; every field is nullable, borderColor may be omitted, and only url
 * and cover can be reassigned.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class HomeActivityData(
    val id: String?,
    val title: String?,
    val icon: String?,
    var url: String?,
    var cover: String?,
    val exposure: String?,
    val shareable: Boolean?,
    val shareType: String?,
    val borderColor: String?=null,
)
