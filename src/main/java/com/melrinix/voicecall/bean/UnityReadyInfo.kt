/*
 * Serializable record pairing a mic position and user id with a ready flag.
 */
package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnityReadyInfo(
    val micPos: Int,
    val bReady: Boolean,
    val userId: String
)
