package com.melrinix.model.unity

import j.Keep

@Keep
data class UnitySendData(
    val className: String,
    val functionName: String,
    val value: String,
)
