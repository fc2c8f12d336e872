package com.elvobex.space

import com.melrinix.command.utils.Bus

// Publishes the pay result code on the "wx_pay_response" bus channel; launched from MainActivity.onNewIntent
suspend fun wxPayResponseSender(errorCode: Int) {
    // Subscribers read the result under the single "errorCode" key of the map.
    Bus.with<Any>("wx_pay_response")
        .suspendEmit(buildMap<String, Int> { put("errorCode", errorCode) })
}
