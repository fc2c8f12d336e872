package com.melrinix.voicecall.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 音频消息体类
 */
@Keep
@Serializable
data class IMVoiceInfo(

    /**
     * KeyType 键类型
     */
    var key_type: Int? = null,

    /**
     * KeyData
     */
    var key_data: IMVoiceExt? = null,

    /**
     * 消息子类型
     */
    var sub_type: Int? = null

)
