/*
 * Serializable wrapper carrying UnityReadyInfo entries in one readyInfos list field.
 */
package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnityReadyInfos(
    val readyInfos: List<UnityReadyInfo>
)
