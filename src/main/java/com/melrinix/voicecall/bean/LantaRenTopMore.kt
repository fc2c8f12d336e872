/*
 * Plain data holder whose icon, text and category all default to null.
 */
package com.melrinix.voicecall.bean

data class LantaRenTopMore(
    var localIconUrl: Int? = null,
    var text: String? = null,
    var category: String? = null,
)
