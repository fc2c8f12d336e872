/*
 * Every field is nullable and defaults to null, so a user entry can be built from any subset.
 */
package com.melrinix.voicecall.bean

data class DynamicItem(
    var userId: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var role: String? = null,
    var isInMic: Boolean? = null,
    var uid: String? = null
) {

}
