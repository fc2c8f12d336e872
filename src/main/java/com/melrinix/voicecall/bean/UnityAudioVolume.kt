package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

/**
 * userIds 说话人员列表
 */
@Serializable
data class UnityAudioVolume(
    var userIds: List<String>? = null
)
