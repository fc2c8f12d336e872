/*
 * Publishes the three Alipay result strings as one map under the keys resultStatus, result and
 * memo on the Bus channel alipay_result.
 */
package com.elvobex.space

import com.melrinix.command.utils.Bus

internal suspend fun MainActivity.AlipayResultPost(
    resultStatus: String,
    result: String,
    memo: String,
) {
    Bus.with<Map<String, String>>("alipay_result").suspendEmit(
        buildMap {
            put("resultStatus", resultStatus)
            put("result", result)
            put("memo", memo)
        }
    )
}
