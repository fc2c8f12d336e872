/*
 * Pairs a uid with a volume value that defaults to 100 when omitted.
 */
package com.melrinix.voicecall.bean

data class LantaRenUserInfoVolume(
    var uid: Int,
    var volume: Int = 100
)
